/*
 * Stores each location fix in the activity's static latitude and longitude, then starts the
 * address lookup, so fetchAddress works from this fix.
 */
package com.android.circlefinder;

import com.baidu.mapapi.map.LocationData;

final class LocateListener implements LocationCallback {
    final SearchLocateActivity activity;

    LocateListener(SearchLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocate(LocationData location) {
        SearchLocateActivity.latitude = location.latitude;
        SearchLocateActivity.longitude = location.longitude;
        activity.fetchAddress();    // 取值后即开始地址的获取
    }
}
