/*
 * Consumes the reverse-geocode JSON. It marks the location as ready and builds currentCity as
 * district and city joined by '&', or the city alone when there is no district key. It saves lat
 * and lng as strings in a dedicated preferences file and shortens the activity's remaining wait to
 * at most 2000 ms. The handler later splits currentCity on '&' to match it against the server city
 * list.
 */
package com.android.circlefinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class CurrentCityCallback implements JsonCallback {
    final CurrentCityGeocodeThread thread;

    CurrentCityCallback(final CurrentCityGeocodeThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onResult(JSONObject jsonObject) {
        // status and locationReady are set before any parsing, so even a JSON error lets the
        // waiting GETCITY message go on instead of retrying.
        thread.activity.status = jsonObject.toString();
        thread.activity.locationReady = true;
        try {
            SearchLocateActivity.currentCity = "";
            if (jsonObject.getJSONObject("result").getJSONObject("addressComponent").has("district")) {
                // For district D and city C the result is "D&C". Without a district key it is just
                // "C". currentCity is reset to empty first, so repeated results never pile up.
                SearchLocateActivity.currentCity = SearchLocateActivity.currentCity + (jsonObject.getJSONObject("result").getJSONObject("addressComponent").getString("district") + "&");
            }
            SearchLocateActivity.currentCity = SearchLocateActivity.currentCity + (jsonObject.getJSONObject("result").getJSONObject("addressComponent").getString("city"));
            SharedPreferences preferences = thread.activity.getSharedPreferences(
                    "com.android.circlefinder.util.SP_NAME_LA_LO", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = preferences.edit();
            ed.putString("com.android.circlefinder.util.SP_KEY_LA",
                    Double.toString(jsonObject.getJSONObject("result").getJSONObject("location").getDouble("lat")));
            ed.putString("com.android.circlefinder.util.SP_KEY_LN", Double.toString(jsonObject.getJSONObject("result").getJSONObject("location").getDouble("lng")));
            ed.commit();
            Log.e(thread.activity.tag, "la=" + jsonObject.getJSONObject("result").getJSONObject("location").getDouble("lat") + "--ln=" + jsonObject.getJSONObject("result").getJSONObject("location").getDouble("lng") + "--cities=" + SearchLocateActivity.currentCity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The cap runs even after a parse failure. For example, a remaining timeout of 5000
        // becomes 2000, while 1500 stays 1500.
        thread.activity.timeoutMs = thread.activity.timeoutMs > 2000 ? 2000 : thread.activity.timeoutMs;
    }
}
