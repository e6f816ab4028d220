/*
 * Shows a short toast on the application context holding the string stored under "message" in the
 * message's data bundle; senders put their text there before sending.
 */
package com.android.circlefinder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 显示一个Toast提示，其内容通过Message的Bundle传递
 * 
 */
final class ToastHandler extends Handler {
	final MapApplication application;

	ToastHandler(MapApplication application) {
		this.application = application;
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		Bundle bundle = paramMessage.getData();
		if (bundle != null) {
			Toast.makeText(application.getApplicationContext(),
					bundle.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
