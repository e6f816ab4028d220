/*
 * Holds a merchant's details. CodeLookupTask fills them from the server's JSON and passes them to
 * MerchantDetailCodeActivity through an Intent. The id and coordinates are passed to Favoritable.
 */
package com.android.circlefinder;

import java.util.ArrayList;

public final class MerchantDetail extends Favoritable {
    public String address;
    public String detail;
    public String distributionCondition;
    public String distributionRange;
    /**
     * Starts empty. CodeLookupTask replaces it only when the reply has an "engages" array.
     */
    public ArrayList<CityEntry> engages = new ArrayList<CityEntry>();
    public String engagesText;
    public String remark;
    public String image;
    public int isReserve1;
    public int isReserve2;
    /**
     * 0 means not VIP; CodeLookupTask sets it from "is_vip".
     */
    public int isVip = 0; // is merchantInfo vip
    public int moduleType;
    public String moduleName;
    public int popularity;
    public int distance;
    public String circleDistance;
    public String currentDistance;
    /**
     * Each entry is one menu category whose tags and comments are cut from a separator-delimited
     * string in CodeLookupTask; the list starts empty.
     */
    public ArrayList<MerchantInfo> menus = new ArrayList<MerchantInfo>();
    public String name;
    public String serviceEndTime;
    public String serviceStartTime;
    public String tel1;
    public String tel2;

    public MerchantDetail() {
    }

    public MerchantDetail(int id, String name, double latitude, double longitude) {
        super(id, latitude, longitude);
        this.name = name;
    }
}
