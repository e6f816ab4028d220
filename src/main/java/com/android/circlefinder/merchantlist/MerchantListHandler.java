/*
 * Refreshes the list activity's adapter on every message, whatever its contents; the no-argument
 * Handler constructor ties it to the creating thread's looper.
 */
package com.android.circlefinder.merchantlist;

import android.os.Handler;
import android.os.Message;

final class MerchantListHandler extends Handler {
	final MerchantListActivity listActivity;
	
	MerchantListHandler(MerchantListActivity listActivity) {
		super();
		this.listActivity = listActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		listActivity.adapter.notifyDataSetChanged();
	}
}
