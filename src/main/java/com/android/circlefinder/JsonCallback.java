/*
 * Receiver for a parsed JSON object, such as the reverse-geocode response that requestJson passes
 * on.
 */
package com.android.circlefinder;

import org.json.JSONObject;

public interface JsonCallback {

    void onResult(JSONObject json);
}
