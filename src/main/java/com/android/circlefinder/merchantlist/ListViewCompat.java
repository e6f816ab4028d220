/*
 * Routes touches in a merchant list to the row's SlideView. On each press it finds the row under
 * the finger and matches that row's Merchant id against the tags of the visible children. From
 * then on it hands every touch event to that view before normal list scrolling and clicking.
 */
package com.android.circlefinder.merchantlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ListViewCompat extends ListView {
	private SlideView openedSlide;

	public ListViewCompat(Context context) {
		super(context);
	}

	public ListViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewCompat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	/**
	 * Scans only visible children. Every child must be a SlideView whose tag, if set, is a
	 * Merchant, and null comes back when no child matches.
	 */
	private SlideView findSlideView(String id) {
		for(int i = 0; i < this.getChildCount(); ++i){
			SlideView sv = (SlideView)this.getChildAt(i);
			if(sv.getTag() != null && ((Merchant) sv.getTag()).getId().equals(id)){
				return sv;
			}
		}
		return null;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// INVALID_POSITION means the press hit no row; openedSlide then keeps the view picked
			// on an earlier press.
			int position = this.pointToPosition((int) event.getX(), (int) event.getY());
			if (position != INVALID_POSITION) {
				
				Merchant data = (Merchant) this.getItemAtPosition(position);
				openedSlide = findSlideView(data.getId());
			}
			break;
		default:
			break;
		}
		if (openedSlide != null) {
			openedSlide.handleTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}
}
