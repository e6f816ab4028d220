/*
 * Finishes the point-picking screen once the user taps an entry in the city choice dialog: the
 * tapped name becomes the activity's address and is returned as the activity result, together with
 * the selected point and the formatted address.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

final class CitySelectListener implements android.content.DialogInterface.OnClickListener {
	private final String[] cities;
	private final Map addressInfo;
	final RoutePointHandler handler;

 CitySelectListener(RoutePointHandler routePointHandler, String cityItems[], Map map) {
		handler = routePointHandler;
		cities = cityItems;
		addressInfo = map;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// which indexes the same array that RoutePointHandler showed in the dialog, so 0 picks the
		// city and 1 the district.
		handler.activity.address = cities[which];
		Intent data = new Intent();
		data.putExtra("", new HashMap());
		// E6 integers become degrees by dividing by a million, e.g. 39915000 gives 39.915.
		double[] loc = new double[] {
				Double.parseDouble(String.valueOf(handler.activity.selectedPoint.getLatitudeE6())) / 1000.0 / 1000.0,
				Double.parseDouble(String.valueOf(handler.activity.selectedPoint.getLongitudeE6())) / 1000.0 / 1000.0 };
		data.putExtra("com.android.circlefinder.RoutePointAct.GEOPOINT", loc);
		data.putExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_CITY", handler.activity.address);
		data.putExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_FORMATTED_ADDRESS",
				(String) addressInfo.get("formatted_address"));
		handler.activity.setResult(Activity.RESULT_OK, data);
		handler.activity.finish();
	}
}
