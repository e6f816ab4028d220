/*
 * Handles search results for RoutePlanCodeAct and acts only on walking routes. The first route of
 * the first plan is drawn as the only overlay, and the map zooms and pans to fit it. Every other
 * result type is ignored.
 */
package com.android.circlefinder;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

final class RoutePlanCodeSearchListener implements MKSearchListener {
	final RoutePlanCodeAct activity;

	RoutePlanCodeSearchListener(RoutePlanCodeAct routeplancodeact) {
		activity = routeplancodeact;
	}

	public final void onGetAddrResult(MKAddrInfo mkaddrinfo, int i) {

	}

	public final void onGetBusDetailResult(MKBusLineResult mkbuslineresult, int i) {

	}

	public final void onGetDrivingRouteResult(MKDrivingRouteResult mkdrivingrouteresult, int i) {

	}

	public final void onGetPoiDetailSearchResult(int i, int j) {

	}

	public final void onGetPoiResult(MKPoiResult mkpoiresult, int i, int j) {

	}

	public final void onGetShareUrlResult(MKShareUrlResult mkshareurlresult, int i, int j) {

	}

	public final void onGetSuggestionResult(MKSuggestionResult mksuggestionresult, int i) {

	}

	public final void onGetTransitRouteResult(MKTransitRouteResult mktransitrouteresult, int i) {

	}

	public final void onGetWalkingRouteResult(MKWalkingRouteResult mkwalkingrouteresult, int error) {
		// Error code 4 produces nothing, not even a toast. Any other nonzero code, or a null
		// result with code 0, shows the not-found message.
		if (error != 4)
			if (error == 0 && mkwalkingrouteresult != null) {
				activity.routeOverlay = new RouteOverlay(activity, activity.mapView);
				activity.routeOverlay.setData(mkwalkingrouteresult.getPlan(0).getRoute(0));
				// Clearing first leaves the new route as the only overlay, so repeated searches do
				// not stack route lines.
				activity.mapView.getOverlays().clear();
				activity.mapView.getOverlays().add(activity.routeOverlay);
				activity.mapView.refresh();
				// Zooming to the overlay's latitude and longitude spans fits the whole route; the
				// map then centres on the route's start point.
				activity.mapView.getController().zoomToSpan(activity.routeOverlay.getLatSpanE6(),
						activity.routeOverlay.getLonSpanE6());
				activity.mapView.getController().animateTo(mkwalkingrouteresult.getStart().pt);
			} else {
				activity.showToast("抱歉，未找到结果");
			}
	}
}
