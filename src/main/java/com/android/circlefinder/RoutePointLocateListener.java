/*
 * Starts a reverse lookup of the selected point after converting it from E6 to degrees. The
 * locating flag blocks a second request until ReverseGeocodeListener clears it, and a repeat tap
 * in the meantime only shows a toast.
 */
package com.android.circlefinder;

import android.view.View;

final class RoutePointLocateListener implements android.view.View.OnClickListener {
	final RoutePointAct activity;

	RoutePointLocateListener(RoutePointAct routepointact) {
		activity = routepointact;
	}

	public final void onClick(View view) {
		if (activity.locating) {
			activity.showToast("正在获取当前选择的城市");
			return;
		}
		activity.locating = true;
		double lat = Double.parseDouble(String.valueOf(activity.selectedPoint.getLatitudeE6())) / 1000.0 / 1000.0;
		double lon = Double.parseDouble(String.valueOf(activity.selectedPoint.getLongitudeE6())) / 1000.0 / 1000.0;
		activity.fetchAddress(lat, lon, new ReverseGeocodeListener(this));
	}
}
