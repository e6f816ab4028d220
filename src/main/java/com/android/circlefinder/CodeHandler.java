/*
 * Reacts on the handler's thread to message 100, which is posted when locating ends. It closes the
 * activity's locate dialog and then either shows a failure toast or starts route planning.
 */
package com.android.circlefinder;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 定位完毕后的回调Handler
 * 
 */
final class CodeHandler extends Handler {
	final MerchantDetailCodeActivity activity;

	CodeHandler(MerchantDetailCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 100:
			if ((activity.locateDialog != null)
					&& (activity.locateDialog.isShowing())) {
				activity.locateDialog.dismiss();
				// arg1 is -1 from the CodeTimerThread timeout and 0 from a CodeLocationListener
				// fix; if the dialog is already closed, neither branch runs.
				if (message.arg1 == -1)
					Toast.makeText(activity, "获取位置失败，请重试", Toast.LENGTH_SHORT)
							.show();
				else
					activity.startRoutePlan();
			}
		}
		super.handleMessage(message);
	}
}
