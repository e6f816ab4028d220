package com.android.circlefinder;

import android.content.Context;
import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

import java.util.Collection;
import java.util.Vector;

/**
 * Background shop load started by pull-to-refresh. It reaches the fragment through the callback.
 */
final class NearbyShopTask extends AsyncTask {
	final FragmentRefreshCallback listener;

	NearbyShopTask(FragmentRefreshCallback refreshCallback) {
		listener = refreshCallback;
	}

	protected final Object doInBackground(Object[] params) {
		// The last text argument is city name plus circle name, for example "CityA"+"Circle1"
		// gives "CityACircle1". The context is the grid's, which stays when the user leaves
		// the screen and the fragment is detached.
		return ServerClient.loadShops(MainActivity.cityName, MainActivity.currentCircle.id,
				listener.fragment.gridView.getContext().getSharedPreferences(
			            "com.android.circlefinder.util.SP_NAME_MAIN_DATA",
			            Context.MODE_PRIVATE), new StringBuilder(String.valueOf(MainActivity.cityName)).append(MainActivity.currentCircle.name).toString(), listener.fragment.gridView.getContext().getApplicationContext());
	}

	protected final void onPostExecute(Object result) {
		Vector obj = (Vector) result;
		// The result Vector holds a status at index 0 and, on success, a collection at index 1. 0
		// replaces the items; 1 clears them and reports failure.
		if (obj.get(0).equals(Integer.valueOf(0))) {
			listener.fragment.items.clear();
			listener.fragment.items.addAll((Collection) obj.get(1));
			listener.fragment.handler.sendEmptyMessage(1000004);
		} else if (obj.get(0).equals(Integer.valueOf(1))) {
			listener.fragment.items.clear();
			listener.fragment.handler.sendEmptyMessage(1000002);
		} else if (obj.get(0).equals(Integer.valueOf(-1))) {			
			listener.fragment.handler.sendEmptyMessage(1000002);
		}
	}

	protected final void onCancelled() {
		super.onCancelled();
	}
}
