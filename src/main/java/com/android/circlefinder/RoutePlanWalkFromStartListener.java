/*
 * Starts a walking search within MainActivity.cityName from the activity's source point to its
 * destination. First it swaps the tab colours so walkTab is filled blue with white text and
 * transitTab is white with blue text.
 */
package com.android.circlefinder;

import android.graphics.Color;
import android.view.View;

import com.baidu.mapapi.search.MKPlanNode;

final class RoutePlanWalkFromStartListener implements android.view.View.OnClickListener {
	final RoutePlanAct activity;

	RoutePlanWalkFromStartListener(RoutePlanAct routeplanact) {
		activity = routeplanact;
	}

	public final void onClick(View view) {
		activity.walkTab.setBackgroundColor(Color.parseColor("#00BFFF"));
		activity.walkTab.setTextColor(Color.parseColor("#ffffff"));
		activity.transitTab.setBackgroundColor(Color.parseColor("#ffffff"));
		activity.transitTab.setTextColor(Color.parseColor("#00BFFF"));
		MKPlanNode start = new MKPlanNode();
		start.pt = activity.sourcePoint;
		MKPlanNode end = new MKPlanNode();
		end.pt = activity.destPoint;
		activity.search.walkingSearch(MainActivity.cityName, start, MainActivity.cityName, end);
	}
}
