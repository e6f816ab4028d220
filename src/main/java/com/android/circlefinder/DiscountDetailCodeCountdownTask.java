/*
 * Counts down a seconds value held on the activity: each run subtracts one from remainingSeconds,
 * shows it through formatDuration in timeView, and reposts itself on the activity's handler one
 * second later while the value is still above zero.
 */
package com.android.circlefinder;

final class DiscountDetailCodeCountdownTask implements Runnable {
    final DiscountDetailCodeActivity activity;

    DiscountDetailCodeCountdownTask(final DiscountDetailCodeActivity discountDetailCodeActivity) {
        this.activity = discountDetailCodeActivity;
    }

    @Override
    public final void run() {
        this.activity.remainingSeconds = this.activity.remainingSeconds - 1;
        // Only hit when run starts at zero: the value becomes -1 and the view shows 0 rather than
        // a formatted negative.
        if (this.activity.remainingSeconds == -1) {
            this.activity.timeView.setText("0");
        } else {
            this.activity.timeView.setText(DiscountDetailCodeActivity.formatDuration(this.activity.remainingSeconds));
            // Tick again in one second until the countdown reaches zero
            if (this.activity.remainingSeconds > 0) {
                this.activity.handler.postDelayed(this, 1000);
            }
        }
    }
}
