/*
 * Receives location fixes for the route detail screen. While the activity is locating, it stores
 * the coordinates, stops location, ends locating and posts message 100 with arg1 0, so CodeHandler
 * starts route planning.
 */
package com.android.circlefinder;

import com.baidu.mapapi.map.LocationData;

/**
 * 定位数据到达时的回调
 * 
 */
final class CodeLocationListener implements LocationCallback {
	final MerchantDetailCodeActivity activity;
	private final MapApplication application;

	CodeLocationListener(MerchantDetailCodeActivity activity, MapApplication application) {
		this.activity = activity;
		this.application = application;
	}

	@Override
	public final void onLocate(LocationData locationData) {
		// A fix that arrives after locating has ended, such as after the timer ran out, changes
		// nothing.
		if (activity.isLocating) {
			activity.latitude = locationData.latitude;
			activity.longitude = locationData.longitude;
			this.application.stopLocation();
			activity.endLocating();
			activity.handler.obtainMessage(100, 0, 0).sendToTarget();
		}
	}
}
