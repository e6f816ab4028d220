/*
 * Turns the reverse-geocode response for the selected point into an address map and posts it as
 * message 0 to the activity's handler. Both outcomes clear the activity's locating flag, so the
 * locate button accepts a new tap.
 */
package com.android.circlefinder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ReverseGeocodeListener implements GeocodeCallback {
	final RoutePointLocateListener locateListener;

ReverseGeocodeListener(RoutePointLocateListener routepointlocatelistener)
    {
        locateListener = routepointlocatelistener;
    }

    public final void onFailure(String errorString) {
        locateListener.activity.locating = false;
        // Called on the request thread; the toast is shown on the UI thread.
        locateListener.activity.runOnUiThread(new Runnable() {
            public void run() {
                locateListener.activity.showToast("获取选择的城市信息失败");
            }
        });
    }

    public final void onSuccess(JSONObject jsonObject) {
        locateListener.activity.locating = false;
        // Once the activity is finishing, nothing is posted, but locating has already been
        // cleared.
        if (!locateListener.activity.isFinishing())
            try {
                Map addressInfo = new HashMap();
                addressInfo.put("formatted_address", jsonObject.getJSONObject("result").getString("formatted_address"));
                addressInfo.put("city", jsonObject.getJSONObject("result").getJSONObject("addressComponent").getString("city"));
                if (jsonObject.getJSONObject("result").getJSONObject("addressComponent").has("district")) {
                    String district = jsonObject.getJSONObject("result").getJSONObject("addressComponent").getString("district");
                    if (district.length() != 0 && district.charAt(district.length() - 1) == '\u5E02')
                        addressInfo.put("district", district);
                }
                // The message's obj is the map, with keys formatted_address and city, plus
                // district when one was kept.
                locateListener.activity.handler.obtainMessage(0, addressInfo).sendToTarget();
            }
            catch (JSONException jsonexception) {
                // A missing field drops the whole result; the user is told, as on a failed request.
                jsonexception.printStackTrace();
                onFailure(jsonexception.getMessage());
            }
    }
}
