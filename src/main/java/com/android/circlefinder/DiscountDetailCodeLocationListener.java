/*
 * Takes location fixes for the activity: while its locating flag is set, the fix's latitude and
 * longitude are copied onto the activity, updates are stopped through the application, the flag is
 * cleared and message 100 with arg1 0 goes to timeoutHandler.
 */
package com.android.circlefinder;

import com.baidu.mapapi.map.LocationData;

final class DiscountDetailCodeLocationListener implements LocationCallback {
    final DiscountDetailCodeActivity activity;
    private final MapApplication application;

    DiscountDetailCodeLocationListener(final DiscountDetailCodeActivity discountDetailCodeActivity,
            final MapApplication mapApplication) {
        this.activity = discountDetailCodeActivity;
        this.application = mapApplication;
    }

    @Override
    public final void onLocate(final LocationData locationData) {
        // Because the flag is cleared below, any callback arriving after the first fix is ignored
        // until locating is set again.
        if (this.activity.locating) {
            this.activity.latitude = locationData.latitude;
            this.activity.longitude = locationData.longitude;
            this.application.stopLocation();
            this.activity.locating = false;
            this.activity.timeoutHandler.obtainMessage(100, 0, 0).sendToTarget();
        }
    }
}
