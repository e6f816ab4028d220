// Stand-in for the map SDK: the overlay showing the user's position (kept, not drawn).
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    final MapView mapView;
    LocationData data;
    boolean compass;

    public MyLocationOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableCompass() { compass = true; }

    public void setData(LocationData data) { this.data = data; }
}
