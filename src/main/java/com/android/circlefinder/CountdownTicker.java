/*
 * Runs once per second on the detail layout's message queue. It lowers the activity's
 * remaining-seconds count and shows it formatted, until the count reaches zero.
 */
package com.android.circlefinder;

import android.widget.TextView;

final class CountdownTicker implements Runnable {
	final DiscountDetailActivity activity;

	CountdownTicker(DiscountDetailActivity discountDetailActivity) {
		activity = discountDetailActivity;
	}

	public final void run() {
		activity.remainingSeconds = activity.remainingSeconds - 1L;
		// The count reaches -1 only when a run starts at 0; it then shows plain "0" and does not
		// repost.
		if (activity.remainingSeconds == -1L) {
			activity.timeView.setText("0");
		} else {
			activity.timeView.setText(DiscountDetailActivity.formatDuration(Long.valueOf(activity.remainingSeconds)));
			// From 2 it goes to 1, shows it and reposts; from 1 it goes to 0, shows it and stops.
			if (activity.remainingSeconds > 0L) {
				activity.rootLayout.postDelayed(this, 1000L);
			}

		}
	}
}
