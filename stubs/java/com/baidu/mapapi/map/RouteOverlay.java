// Stand-in for the map SDK: the overlay showing a route; keeps the route and the span of its points.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RouteOverlay extends Overlay {
    final MapView mapView;
    MKRoute route;
    private int latSpanE6;
    private int lonSpanE6;

    public RouteOverlay(Activity activity, MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Nothing is drawn here, unlike the SDK's RouteOverlay, which draws the route on the map.
     */
    public void setData(MKRoute route) {
        this.route = route;
        int minLat = Integer.MAX_VALUE, maxLat = Integer.MIN_VALUE, minLon = Integer.MAX_VALUE, maxLon = Integer.MIN_VALUE;
        for (GeoPoint p : route.points) {
            minLat = Math.min(minLat, p.getLatitudeE6());
            maxLat = Math.max(maxLat, p.getLatitudeE6());
            minLon = Math.min(minLon, p.getLongitudeE6());
            maxLon = Math.max(maxLon, p.getLongitudeE6());
        }
        latSpanE6 = route.points.isEmpty() ? 0 : maxLat - minLat;
        lonSpanE6 = route.points.isEmpty() ? 0 : maxLon - minLon;
    }

    public int getLatSpanE6() { return latSpanE6; }

    public int getLonSpanE6() { return lonSpanE6; }
}
