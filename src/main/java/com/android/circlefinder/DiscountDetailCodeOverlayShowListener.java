/*
 * Opens the activity's overlay on a tap, mirroring the hide listener: a press stores x, and a
 * release within slop pixels adds popupLayout to rootLayout, sets popupShown and moves
 * popupViewPager to the page viewPager shows. Swipes and cancels reset the stored positions and
 * return false.
 */
package com.android.circlefinder;

import android.view.MotionEvent;
import android.view.View;

final class DiscountDetailCodeOverlayShowListener implements View.OnTouchListener {
    float downX;
    final DiscountDetailCodeActivity activity;
    float slop;
    float upX;

    DiscountDetailCodeOverlayShowListener(final DiscountDetailCodeActivity discountDetailCodeActivity) {
        this.downX = 0.0f;
        this.upX = 0.0f;
        // With slop 5, down at 40 and up at 44 (distance 4) opens the overlay; up at 46 (distance
        // 6) does not.
        this.slop = 5.0f;
        activity = discountDetailCodeActivity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            // ACTION_CANCEL (3) is no tap: it only resets, so a cancelled gesture opens nothing.
            case MotionEvent.ACTION_CANCEL:
                upX = event.getX();
                // A tap (almost no horizontal movement) shows the overlay at the current page
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(downX - upX) < slop) {
                    this.activity.rootLayout.addView(this.activity.popupLayout);
                    this.activity.popupShown = true;
                    // Copying the index makes the overlay open on the page that was tapped rather
                    // than wherever popupViewPager last stood.
                    this.activity.popupViewPager.setCurrentItem(this.activity.viewPager.getCurrentItem());
                    result = true;
                    break;
                }
                downX = 0.0f;
                upX = 0.0f;
                result = false;
                break;
        }
        return result;
    }
}
