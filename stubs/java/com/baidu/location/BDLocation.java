// Stand-in for the location SDK: one location fix (degrees, accuracy radius in metres, direction).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;

    public BDLocation(double latitude, double longitude, float radius, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getRadius() { return radius; }

    public float getDerect() { return direction; }
}
