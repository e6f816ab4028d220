// Stand-in for the map SDK: one route, as the points it runs through.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

public class MKRoute {
    public final List<GeoPoint> points;

    MKRoute(List<GeoPoint> points) {
        this.points = points;
    }
}
