// Stand-in for the map SDK: a located position (degrees) shown by MyLocationOverlay.
package com.baidu.mapapi.map;

public class LocationData {
    public double latitude;
    public double longitude;
    public float accuracy;
    public float direction;
}
