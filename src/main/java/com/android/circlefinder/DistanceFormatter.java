package com.android.circlefinder;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class DistanceFormatter {
    /**
     * Takes degrees and converts them to the microdegree integer GeoPoint form; for example 39.9
     * becomes 39900000.
     */
    public static String formatDistance(double lat1, double lng1, double lat2, double lng2) {
        int distance;
        double temp = lat1 * 1000000.0d;
        double temp2 = lng1 * 1000000.0d;
        double temp3 = lat2 * 1000000.0d;
        double temp4 = lng2 * 1000000.0d;
        distance = (int) DistanceUtil.getDistance(new GeoPoint((int) temp, (int) temp2), new GeoPoint((int) temp3, (int) temp4));
        // Integer division truncates, so 1999 m shows as "1km"; exactly 1000 m still shows as
        // "1000m".
        if (distance > 1000) {
            return new StringBuilder(String.valueOf("")).append(distance/1000).append("km").toString();
        }
        return new StringBuilder(String.valueOf("")).append(distance).append("m").toString();
    }
}
