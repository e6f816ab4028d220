/*
 * Tells a tap from a swipe on the detail pager by comparing the X of the down and up events. A
 * move under 5 pixels opens the popup pager on the same page; a larger move is left to the pager.
 */
package com.android.circlefinder;

import android.view.MotionEvent;
import android.view.View;

final class SlideTouchListener
	  implements android.view.View.OnTouchListener
{
	final DiscountDetailActivity activity;
	 float downX;
	 float touchSlop;
	 float upX;
	
	 SlideTouchListener(DiscountDetailActivity discountdetailactivity) {
	  super();
	  activity = discountdetailactivity;
	  downX = 0.0F;
	  upX = 0.0F;
	  touchSlop = 5F;
	 }
	
	 public final boolean onTouch(View view, MotionEvent motionevent) {
	  switch (motionevent.getAction()) {
	  default:
	   break;
	
	  case MotionEvent.ACTION_DOWN:
	   downX = motionevent.getX();
	   break;
	  case MotionEvent.ACTION_UP:
	   upX = motionevent.getX();
	   // For example, a down at 100 and an up at 103 differ by 3 < 5, which counts as a tap; an up
	   // at 140 counts as a swipe.
	   if (Math.abs(downX - upX) < touchSlop) {
	    activity.rootLayout.addView(activity.popupLayout);
	    activity.popupShown = true;
	    activity.popupViewPager.setCurrentItem(activity.viewPager.getCurrentItem());
	    // Only a tap consumes the event; all other actions return false, so the pager still
	    // receives the swipes.
	    return true;
	   } else {
	    downX = 0.0F;
	    upX = 0.0F;
	   }
	   break;
	  // A cancelled gesture is no tap: it only resets, so it opens nothing.
	  case MotionEvent.ACTION_CANCEL:
	   downX = 0.0F;
	   upX = 0.0F;
	   break;
	  }
	  return false;
	 }
}
