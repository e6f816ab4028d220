/*
 * Click handler that finishes RoutePlanCodeAct, closing that screen whenever its view is tapped.
 */
package com.android.circlefinder;

import android.view.View;

final class RoutePlanCodeCloseListener implements android.view.View.OnClickListener {
	final RoutePlanCodeAct activity;

	RoutePlanCodeCloseListener(RoutePlanCodeAct routeplancodeact) {
		activity = routeplancodeact;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
