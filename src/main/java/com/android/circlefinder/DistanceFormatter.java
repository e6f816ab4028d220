/*
 * Formats the distance between two latitude/longitude pairs as text, using Baidu's DistanceUtil on
 * GeoPoints built in integer microdegrees.
 */
package com.android.circlefinder;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class DistanceFormatter {
    public static String formatDistance(double lat1, double lng1, double lat2, double lng2) {
        int distance = (int) DistanceUtil.getDistance(new GeoPoint((int) (lat1 * 1000000.0d), (int) (lng1 * 1000000.0d)), new GeoPoint((int) (lat2 * 1000000.0d), (int) (lng2 * 1000000.0d)));
        // The result is truncated to whole meters and then to whole kilometers: 1999 gives "1km",
        // and exactly 1000 stays "1000m".
        if (distance > 1000) {
            return distance/1000 + "km";
        }
        return distance + "m";
    }
}
