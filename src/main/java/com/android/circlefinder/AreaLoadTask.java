/*
 * Fetches the news text for the current circle and city on a background thread into a fresh
 * NewsInfo kept on the fragment. It posts message 100000 only on success, which makes
 * FragmentHandler show the header.
 */
package com.android.circlefinder;

import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

final class AreaLoadTask extends AsyncTask {
	final ShopListFragment fragment;

	AreaLoadTask(ShopListFragment fragment1) {
		fragment = fragment1;
	}

	protected final Object doInBackground(Object[] params) {
		fragment.areaInfo = null;
		fragment.areaInfo = (new NewsInfo());
		// The same NewsInfo object is filled in by loadNews; on failure it stays on the fragment,
		// but the handler is never signalled.
		return Boolean.valueOf(ServerClient.loadNews(fragment.areaInfo, MainActivity.currentCircle.id, MainActivity.cityName));
	}

	protected final void onPostExecute(Object result) {
		if (((Boolean) result).equals(Boolean.valueOf(true))) {
			fragment.handler.sendEmptyMessage(100000);
		}
		super.onPostExecute(result);
	}
}
