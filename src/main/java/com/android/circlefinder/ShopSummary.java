package com.android.circlefinder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One shop of a circle as loadShops gives it: its name, image and title, and the merchants and
 * discounts it holds.
 */
public final class ShopSummary implements Serializable {
    public String name;
    public String imageUrl;
    public String title;
    public int moduleId;
    public ArrayList<MerchantDetail> merchants = new ArrayList<MerchantDetail>();
    public ArrayList<PoiDetail> poiDetails = new ArrayList<PoiDetail>();
}
