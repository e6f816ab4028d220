/*
 * Closes a DiscountDetailActivity's overlay on a tap: a press stores x, and a release less than
 * slop pixels away horizontally removes popupLayout from rootLayout and clears popupShown. Only a
 * handled tap returns true; moves and other actions are ignored.
 */
package com.android.circlefinder;

import android.view.MotionEvent;
import android.view.View;

final class DiscountDetailOverlayHideListener implements View.OnTouchListener {
    float downX;
    final DiscountDetailActivity activity;
    float slop;
    float upX;

    DiscountDetailOverlayHideListener(final DiscountDetailActivity discountDetailActivity) {
        this.activity = discountDetailActivity;
        this.downX = 0.0f;
        this.upX = 0.0f;
        // Tap threshold in pixels: down at 20 and up at 23 differ by 3, under 5, so the overlay
        // closes; a move of 5 pixels or more does not.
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
                // After a swipe both positions are reset and the event is reported as not
                // consumed.
                this.downX = 0.0f;
                this.upX = 0.0f;
                result = false;
                break;
        }
        return result;
    }
}
