/*
 * Background thread that builds the geocoder URL from the activity's static coordinates, with
 * latitude first in the location parameter. The URL passes through ServerClient.url and then goes
 * to requestJson with UTF-8 decoding. The callback reaches the activity through this thread's
 * activity field.
 */
package com.android.circlefinder;

import com.android.circlefinder.network.ServerClient;

/**
 * Reverse geocodes the stored coordinates over HTTP and passes the JSON to CurrentCityCallback.
 */
final class CurrentCityGeocodeThread extends Thread {
    final SearchLocateActivity activity;

    CurrentCityGeocodeThread(final SearchLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String url = ServerClient.url(String.format("http://api.map.baidu.com/geocoder?output=json&location=%1$s,%2$s&key=YOUR_BAIDU_MAP_KEY",
                String.valueOf(SearchLocateActivity.latitude), String.valueOf(SearchLocateActivity.longitude)));
        SearchLocateActivity.requestJson(url, "UTF-8", new CurrentCityCallback(this));
    }
}
