/*
 * Handles map events on the point picker. Tapping a labelled map point copies its coordinates into
 * selectedPoint, which the locate button later geocodes, and pans the map there. A finished load
 * shows a toast.
 */
package com.android.circlefinder;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;

final class RoutePointMapListener implements MKMapViewListener {
	final RoutePointAct activity;

	RoutePointMapListener(RoutePointAct activity) {
		this.activity = activity;
	}

	public final void onClickMapPoi(MapPoi mapPoiInfo) {
		if (mapPoiInfo != null) {
			String title = mapPoiInfo.strText;
			Toast.makeText(this.activity, title, Toast.LENGTH_SHORT).show();
			// The existing selectedPoint object is changed in place rather than replaced, so any
			// code that holds this reference sees the new position.
			this.activity.selectedPoint.setLatitudeE6(mapPoiInfo.geoPt.getLatitudeE6());
			this.activity.selectedPoint.setLongitudeE6(mapPoiInfo.geoPt.getLongitudeE6());
			this.activity.mapController.animateTo(this.activity.selectedPoint);
		}
	}

	public final void onGetCurrentMap(Bitmap b) {
	}

	public final void onMapAnimationFinish() {
	}

	public final void onMapLoadFinish() {
		this.activity.showToast("地图加载完成");
	}

	public final void onMapMoveFinish() {
	}
}
