/*
 * Closes the route planning screen when the attached view is clicked.
 */
package com.android.circlefinder;

import android.view.View;

final class RoutePlanCloseListener implements android.view.View.OnClickListener {
	final RoutePlanAct activity;

	RoutePlanCloseListener(RoutePlanAct routeplanact) {
		activity = routeplanact;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
