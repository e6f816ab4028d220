/*
 * List row that slides its content left to reveal a menu strip up to menuWidth pixels wide.
 * SlideView does not override onTouchEvent, so it moves only when its owner forwards events to
 * handleTouchEvent. A move drags the scroll offset directly, while lifting the finger animates
 * through the Scroller, whose steps computeScroll applies on each redraw. The listener gets code 1
 * on touch down, then 2 if the row settles open or 0 if it settles closed.
 */
package com.android.circlefinder.merchantlist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.android.circlefinder.R;

public class SlideView extends LinearLayout {
	private LinearLayout contentLayout;
	private Scroller scroller;
	/**
	 * 80 dp, converted to pixels in initView; at density 2.0 that gives 160 px.
	 */
	private int menuWidth = 80;
	private int lastX = 0;
	private int lastY = 0;
	private Context context;

	private ItemActionListener listener;

	public SlideView(Context context) {
		super(context);
		initView();
	}

	public SlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		setLayoutParams(new AbsListView.LayoutParams(LayoutParams.FILL_PARENT,
				(int) (50.0F * displayMetrics.density)));

		context = getContext();
		scroller = new Scroller(context);
		setOrientation(LinearLayout.HORIZONTAL);
		
		View.inflate(context, R.layout.list_slide_merchant_row, this);
		contentLayout = (LinearLayout) findViewById(R.id.item_content);
		menuWidth = Math.round(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, menuWidth, getResources()
						.getDisplayMetrics()));
	}

	private void animateScrollTo(int destX) {
		int currentX = getScrollX();
		int dx = destX - currentX;

		// Duration is 3 ms per pixel, so opening a 160 px menu from 0 takes 480 ms.
		scroller.startScroll(currentX, 0, dx, 0, Math.abs(dx) * 3);
		invalidate();
	}

	@Override
	public void computeScroll() {
		// Keeps stepping while the Scroller runs; postInvalidate schedules the next draw, which
		// calls computeScroll again.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	/**
	 * Slides the row back to its closed position
	 */
	public final void closeMenu() {
		if (getScrollX() != 0)
			animateScrollTo(0);
		
	}

	public final void addContent(View paramView) {
		contentLayout.addView(paramView);
	}

	public final void handleTouchEvent(MotionEvent event) {
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		int scrollX = getScrollX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished())
				scroller.abortAnimation();
			if (listener!=null){
				listener.onItemAction(this, 1);
			}
			break;

		case MotionEvent.ACTION_UP:
			int newX = 0;
			// Snaps open only past 75% of menuWidth: with 160 px, a release at 121 px opens the
			// row and one at 120 px closes it.
			if (scrollX - menuWidth * 0.75 > 0.0)
				newX = menuWidth;
			animateScrollTo(newX);
			if (listener!=null){
				if (newX==0){
					listener.onItemAction(this, 0);
				}else{
					listener.onItemAction(this, 2);
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// Deltas are measured from the last event's point, which lastX and lastY record for
			// every action; a move counts only when |dx| is at least twice |dy|, so dx 5 with dy 3
			// is ignored.
			int deltaX = touchX - lastX;
			int deltaY = touchY - lastY;

			// Ignore vertical scrolling
			if (Math.abs(deltaX) < Math.abs(deltaY) * 2) {
				break;
			}

			// Clamped to 0..menuWidth so the drag never passes either end.
			int newScrollX = scrollX - deltaX;
			if (deltaX != 0) {
				if (newScrollX < 0)
					newScrollX = 0;
				else if (newScrollX > menuWidth)
					newScrollX = menuWidth;
				scrollTo(newScrollX, 0);
			}
		}

		lastX = touchX;
		lastY = touchY;
	}
	
	public final void setSlideListener(ItemActionListener l){
		listener = l;
	}
}
