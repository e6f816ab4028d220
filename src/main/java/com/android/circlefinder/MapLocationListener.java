/*
 * Copies each non-null location fix into the application's shared locationData, hands that same
 * object to each registered LocationCallback in list order, and then stops the location client.
 */
package com.android.circlefinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.Iterator;

/**
 * 使用百度地图获取定位数据
 * 
 */
public final class MapLocationListener implements BDLocationListener {
	final MapApplication application;

	public MapLocationListener(MapApplication application) {
		this.application = application;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		if (location != null) {
			application.locationData.latitude = location.getLatitude();
			application.locationData.longitude = location.getLongitude();
			application.locationData.accuracy = location.getRadius();
			application.locationData.direction = location.getDerect();
			// Callbacks receive the shared object, not a copy, so a later fix overwrites the
			// values they were given.
			if (application.callbacks.size() > 0) {
				Iterator iterator = application.callbacks.iterator();
				while (iterator.hasNext()) {
					LocationCallback callback = (LocationCallback) iterator
							.next();
					callback.onLocate(application.locationData);
				}
			}
			// The client is stopped only after delivery; a null location skips both delivery and
			// the stop.
			application.locationClient.stop();
		}
	}

	@Override
	public final void onReceivePoi(BDLocation location) {
	}
}
