/*
 * Receives the outcome of a geocode request: either an error message or the parsed JSON response.
 */
package com.android.circlefinder;

import org.json.JSONObject;

public interface GeocodeCallback {

	public abstract void onFailure(String errorString);

	public abstract void onSuccess(JSONObject jsonobject);
}
