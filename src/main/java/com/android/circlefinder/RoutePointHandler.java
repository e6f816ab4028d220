/*
 * Receives the address map posted by ReverseGeocodeListener and ends the point-picking screen.
 * When a district is present, it asks the user to choose between the city and the district;
 * otherwise it returns the city directly.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

final class RoutePointHandler extends Handler {
	final RoutePointAct activity;

	RoutePointHandler(RoutePointAct routePointAct) {
		this.activity = routePointAct;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// obj must be a HashMap; the one sender here, ReverseGeocodeListener, posts a HashMap.
		HashMap addressInfo = (HashMap) msg.obj;
		// The dialog path returns early, and CitySelectListener later sets the result and finishes
		// the activity with the chosen name.
		if (addressInfo.containsKey("district")) {
			final String[] items = new String[] { (String) addressInfo.get("city"),
					(String) addressInfo.get("district") };
			new AlertDialog.Builder(this.activity).setIcon(R.drawable.anm).setTitle("请选择所在城市").setItems(items,
					new CitySelectListener(this, items, addressInfo)).create().show();
			return;
		}

		this.activity.address = (String) addressInfo.get("city");
		Intent data = new Intent();
		// Coordinates are returned in degrees, e.g. a latitude E6 of 31230000 becomes 31.23.
		double[] loc = new double[] {
				Double.parseDouble(String.valueOf(this.activity.selectedPoint.getLatitudeE6())) / 1000.0 / 1000.0,
				Double.parseDouble(String.valueOf(this.activity.selectedPoint.getLongitudeE6())) / 1000.0 / 1000.0 };
		data.putExtra("com.android.circlefinder.RoutePointAct.GEOPOINT", loc);
		data.putExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_CITY", this.activity.address);
		data.putExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_FORMATTED_ADDRESS",
				(String) addressInfo.get("formatted_address"));
		this.activity.setResult(Activity.RESULT_OK, data);
		this.activity.finish();
	}
}
