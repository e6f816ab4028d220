// Stand-in for the map SDK: keeps a MapView's zoom level, centre and click setting (no rendering).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    int zoom = 12;
    GeoPoint center;
    boolean clickable;

    public void setZoom(int zoom) { this.zoom = Math.max(3, Math.min(19, zoom)); }

    public void setCenter(GeoPoint center) { this.center = center; }

    public void enableClick(boolean clickable) { this.clickable = clickable; }

    public void animateTo(GeoPoint point) { center = point; }

    /** Picks the closest level at which the span fits: about 1 km (10000 E6) fits level 15. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        double span = Math.max(Math.max(latSpanE6, lonSpanE6), 1);
        setZoom(19 - (int) Math.ceil(Math.log(span / 1000.0) / Math.log(2)));
    }
}
