package com.android.circlefinder;

import java.io.Serializable;

/**
 * What the local store keeps of a merchant or a discount: its id, place, community and view count.
 */
public class Favoritable implements Serializable {
    public int id;
    public double latitude;
    public double longitude;
    public int comId;
    public int viewCount;

    public Favoritable() {
    }

    public Favoritable(int id, double latitude, double longitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
