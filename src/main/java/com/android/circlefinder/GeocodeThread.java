/*
 * Runs one reverse-geocode lookup off the UI thread. run puts latitude into %1$s and longitude
 * into %2$s of the geocoder URL, then hands the URL to RoutePointAct.requestJson with UTF-8
 * decoding and a CallbackWrapper, so results reach the stored callback.
 */
package com.android.circlefinder;

import com.android.circlefinder.network.ServerClient;

final class GeocodeThread extends Thread {
	final RoutePointAct activity;
	private final GeocodeCallback callback;
	private final double latitude;
	private final double longitude;

	GeocodeThread(RoutePointAct activity, double latitude, double longitude, GeocodeCallback callback) {
		this.activity = activity;
		this.latitude = latitude;
		this.longitude = longitude;
		this.callback = callback;
	}

	@Override
	public final void run() {
		RoutePointAct.requestJson(
				ServerClient.url(String.format(
						"http://api.map.baidu.com/geocoder?output=json&location=%1$s,%2$s&key=YOUR_BAIDU_MAP_KEY",
						String.valueOf(latitude), String.valueOf(longitude))), "UTF-8",
				new CallbackWrapper(this, callback));
	}
}
