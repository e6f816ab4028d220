/*
 * Starts a walking search within MainActivity.cityName, from the position stored in
 * SearchLocateActivity to the activity's destination. Before searching, it fills transitTab blue
 * with white text and turns walkTab white with blue text.
 */
package com.android.circlefinder;

import android.graphics.Color;
import android.view.View;

import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class RoutePlanWalkFromLocationListener implements android.view.View.OnClickListener {
	final RoutePlanAct activity;

	RoutePlanWalkFromLocationListener(RoutePlanAct routeplanact) {
		activity = routeplanact;
	}

	public final void onClick(View view) {
		activity.transitTab.setBackgroundColor(Color.parseColor("#00BFFF"));
		activity.transitTab.setTextColor(Color.parseColor("#ffffff"));
		activity.walkTab.setBackgroundColor(Color.parseColor("#ffffff"));
		activity.walkTab.setTextColor(Color.parseColor("#00BFFF"));
		MKPlanNode start = new MKPlanNode();
		// Degrees are scaled to E6 integers and truncated, e.g. 39.9151234 becomes 39915123.
		start.pt = new GeoPoint((int) (SearchLocateActivity.latitude * 1000000),
				(int) (SearchLocateActivity.longitude * 1000000));
		MKPlanNode end = new MKPlanNode();
		end.pt = activity.destPoint;
		activity.search.walkingSearch(MainActivity.cityName, start, MainActivity.cityName, end);
	}
}
