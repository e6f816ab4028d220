/*
 * Closes the activity's overlay on a tap: a press stores its x, and a release less than slop
 * pixels away horizontally removes popupLayout from rootLayout and clears popupShown. Other
 * actions, moves included, are ignored, and only a handled tap returns true.
 */
package com.android.circlefinder;

import android.view.MotionEvent;
import android.view.View;

final class DiscountDetailCodeOverlayHideListener implements View.OnTouchListener {
    float downX;
    final DiscountDetailCodeActivity activity;
    float slop;
    float upX;

    DiscountDetailCodeOverlayHideListener(final DiscountDetailCodeActivity discountDetailCodeActivity) {
        this.activity = discountDetailCodeActivity;
        this.downX = 0.0f;
        this.upX = 0.0f;
        // Tap threshold in pixels: down at 100.0 and up at 103.5 differ by 3.5, under 5, so the
        // overlay closes; up at 106.0 does not.
        this.slop = 5.0f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                this.upX = event.getX();
                // A tap (almost no horizontal movement) hides the overlay
                if (Math.abs(this.downX - this.upX) < this.slop) {
                    this.activity.rootLayout.removeView(this.activity.popupLayout);
                    this.activity.popupShown = false;
                    result = true;
                    break;
                }
                // A swipe clears both stored positions and returns false, leaving the overlay as
                // it was.
                this.downX = 0.0f;
                this.upX = 0.0f;
                result = false;
                break;
        }
        return result;
    }
}
