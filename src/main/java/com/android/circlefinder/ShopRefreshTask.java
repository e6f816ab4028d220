/*
 * Runs the first shop load on attach. loadShops returns a Vector whose first element is a status:
 * 0 carries the shop list at index 1, 1 means an empty result, and -1 leaves the existing items
 * untouched. Each of these statuses sends a message that FragmentHandler uses to update the grid
 * and dialog.
 */
package com.android.circlefinder;

import android.content.Context;
import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

import java.util.Collection;
import java.util.Vector;

final class ShopRefreshTask extends AsyncTask {
	final ShopListFragment fragment;

	ShopRefreshTask(ShopListFragment fragment1) {
		fragment = fragment1;
	}

	protected final Object doInBackground(Object[] params) {
		// The fragment must still be attached while this runs, because the activity supplies the
		// preferences and context. The key is the city name followed by the circle name.
		return ServerClient.loadShops(MainActivity.cityName, MainActivity.currentCircle.id,
				fragment.getActivity().getSharedPreferences(
			            "com.android.circlefinder.util.SP_NAME_MAIN_DATA",
			            Context.MODE_PRIVATE), new StringBuilder(String.valueOf(MainActivity.cityName)).append(MainActivity.currentCircle.name).toString(), fragment.getActivity().getApplicationContext());
	}

	protected final void onPostExecute(Object result) {
		Vector obj = (Vector) result;
		// Any status other than 0, 1 or -1 sends no message, so the progress dialog stays up.
		if (obj.get(0).equals(Integer.valueOf(0))) {
			fragment.items.clear();
			fragment.items.addAll((Collection) obj.get(1));
			fragment.handler.sendEmptyMessage(1000004);
		} else if (obj.get(0).equals(Integer.valueOf(1))) {
			fragment.items.clear();
			fragment.handler.sendEmptyMessage(1000002);
		} else if (obj.get(0).equals(Integer.valueOf(-1))) {			
			fragment.handler.sendEmptyMessage(1000002);
		}
	}

	protected final void onCancelled() {
		super.onCancelled();
	}
}
