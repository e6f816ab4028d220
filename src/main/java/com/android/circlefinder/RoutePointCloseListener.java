/*
 * Finishes RoutePointAct when its view is clicked, and sets no result before doing so.
 */
package com.android.circlefinder;

import android.view.View;

final class RoutePointCloseListener implements android.view.View.OnClickListener {
	final RoutePointAct activity;

	RoutePointCloseListener(RoutePointAct routepointact) {
		activity = routepointact;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
