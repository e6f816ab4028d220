/*
 * Reacts to map view events for RoutePlanAct. Tapping a labelled map point shows its name and pans
 * the map to it, and a finished load shows a toast; the other callbacks do nothing.
 */
package com.android.circlefinder;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;

final class RoutePlanMapListener implements MKMapViewListener {
	final RoutePlanAct activity;

	RoutePlanMapListener(RoutePlanAct activity) {
		this.activity = activity;
	}

	public final void onClickMapPoi(MapPoi mapPoiInfo) {
		// A tap that yields no map point is ignored.
		if (mapPoiInfo != null) {
			String title = mapPoiInfo.strText;
			Toast.makeText(this.activity, title, Toast.LENGTH_SHORT).show();
			this.activity.mapController.animateTo(mapPoiInfo.geoPt);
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
