/*
 * Passes each geocode outcome, the failure text or the parsed JSON, straight to the wrapped
 * callback, and keeps the GeocodeThread that built it in a package-visible field.
 */
package com.android.circlefinder;

import org.json.JSONObject;

final class CallbackWrapper implements GeocodeCallback {
	private final GeocodeCallback callback;
	final GeocodeThread thread;

CallbackWrapper(GeocodeThread geocodethread, GeocodeCallback geocodecallback)
    {
        thread = geocodethread;
        callback = geocodecallback;
    }

    public final void onFailure(String errorString)
    {
        callback.onFailure(errorString);
    }

    public final void onSuccess(JSONObject jsonObject)
    {
        callback.onSuccess(jsonObject);
    }
}
