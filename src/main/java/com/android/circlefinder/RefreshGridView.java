/*
 * Grid view with a pull-to-refresh header. The constructor inflates and measures the header, then
 * hides it with a top padding of minus its own height; init inserts it into the parent just before
 * the grid. onScroll records the first visible item, and onTouchEvent pulls the header down only
 * while that item is 0, moving through the states in refreshState and redrawing through
 * updateHeader. Releasing beyond the header height enters the refreshing state and calls the
 * listener's onFinish; the owner then calls onRefreshComplete or onRefreshFailed to hide the
 * header.
 */
package com.android.circlefinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RefreshGridView extends GridView implements AbsListView.OnScrollListener{
	/**
	 * Called once when a release starts a refresh; it may stay null, and the refreshing state is
	 * still entered.
	 */
	public Finishable refreshListener;
	// 0: release to refresh, 1: pull to refresh, 2: refreshing, 3: done
	private int refreshState;
	private LayoutInflater inflater;
	private LinearLayout headerView;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView hintText;
	private TextView statusText;
	private int headerHeight;
	private int headerWidth;
	/**
	 * Updated by onScroll; a drag only begins when this is 0, so the header can only be pulled at
	 * the top of the grid.
	 */
	private int firstVisibleItem;
	private RotateAnimation pullUpAnimation;
	private RotateAnimation pushDownAnimation;
	/**
	 * Set on entering state 0 so that the next switch back to state 1 plays the arrow's reverse
	 * rotation once.
	 */
	private boolean flipPending;
	/**
	 * Touch Y where the drag began; every header offset is the current Y minus this value.
	 */
	private int dragStartY;
	private boolean isDragging;

	public RefreshGridView(Context context, AttributeSet attrs) {
		super(context,attrs);
		inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater.inflate(
				R.layout.refresh_header,
				null);
		arrowImage = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
		arrowImage.setMinimumWidth(50);
		arrowImage.setMinimumHeight(50);
		progressBar = (ProgressBar) headerView.findViewById(R.id.head_progressBar);
		statusText = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		hintText = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);
		// The header is measured before it is attached so its height is known for the hidden
		// padding and for the release threshold.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();
		String line = "width:" + headerWidth + " height:" + headerHeight;
		this.setOnScrollListener(this);
		// Turns the arrow 180 degrees about its centre over 250 ms; fill-after keeps it turned
		// after the animation ends.
		pullUpAnimation = new RotateAnimation(0,-180,RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		pullUpAnimation.setInterpolator(new LinearInterpolator());
		pullUpAnimation.setDuration(250);
		pullUpAnimation.setFillAfter(true);		

		pushDownAnimation = new RotateAnimation(-180,0,RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		pushDownAnimation.setInterpolator(new LinearInterpolator());
		pushDownAnimation.setDuration(250);
		pushDownAnimation.setFillAfter(true);		
	}
	private void updateHeader(){
		switch(refreshState){
		case 0:
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.VISIBLE);

			arrowImage.clearAnimation();
			arrowImage.startAnimation(pullUpAnimation);
			statusText.setText("松开刷新");
			break;
		case 1:	
			progressBar.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			if(flipPending){
				flipPending = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(pushDownAnimation);
			}
			statusText.setText("下拉刷新");
			break;
		case 2:	
			// Zero padding shows the whole header while refreshing.
			headerView.setPadding(0, 0, 0, 0);
			headerView.invalidate();
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			statusText.setText("正在刷新...");
			hintText.setVisibility(View.VISIBLE);
			break;
		case 3:
			// A padding of minus the header height hides it again above the grid.
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			headerView.invalidate();
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.map_pullup_down);
			statusText.setText("下拉刷新");
			hintText.setVisibility(View.VISIBLE);
			break;
			}	
	}
	/**
	 * Must be called after the grid has a ViewGroup parent. It adds the header at the grid's
	 * current index, so the header sits just before the grid, and it starts in state 3.
	 */
	public void init() {
		refreshState = 3;
		((ViewGroup) getParent()).addView(headerView, ((ViewGroup) getParent()).indexOfChild(this));
	}
	public void setOnRefreshListener(Finishable listener) {
		refreshListener = listener;
	}
	/**
	 * Puts the given string in the hint text and returns to state 3, which hides the header.
	 */
	public void onRefreshComplete(String update) {
		hintText.setText(update);
		refreshState = 3;
		updateHeader();
	}
	public void onRefreshFailed() {
		refreshState = 3;
		updateHeader();
	}
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) { 
		this.firstVisibleItem = firstVisibleItem;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}


	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		// A header inflated without a parent may have no layout params, so match-parent width and
		// wrap-content height are assumed.
		if (p == null) {
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
				0 , p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A positive fixed height is measured exactly; match-parent and wrap-content are negative
		// values and get an unspecified spec, so the header takes its natural height.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case KeyEvent.KEYCODE_BACK:
			// A release during a refresh changes nothing. From state 1 (not pulled far enough) the
			// header collapses to state 3; from state 0 it enters state 2 and notifies the
			// listener.
			if (refreshState != 2) {
				if (refreshState == 1) {
					refreshState = 3;
					updateHeader();

				}
				if (refreshState == 0) {
					refreshState = 2;
					updateHeader();
					if(refreshListener!=null) {
						refreshListener.onFinish();
					}
				}
			}
			isDragging = false;
			flipPending = false;
			break;
		case MotionEvent.ACTION_DOWN:
			if (firstVisibleItem == 0 && !isDragging) {
				dragStartY = (int) event.getY();
				isDragging = true;
			}

			break;
		case MotionEvent.ACTION_MOVE:
			int offset = (int) event.getY();
			// Starts a drag partway through a gesture if the grid reached the top after the finger
			// went down.
			if(!isDragging&&firstVisibleItem==0){	
				isDragging = true;
				dragStartY = offset;
			}
			// The blocks below run in sequence within one move, so a state set by one block is
			// acted on by later blocks in the same event. With headerHeight 60 and a start Y of
			// 100, a move to 130 from state 3 becomes state 1 at once and gets padding -60+30 =
			// -30. A later move to 170 (a difference of 70, at least 60) switches to state 0 with
			// padding 70-60 = 10.
			if (refreshState != 2 && isDragging) {
				if (refreshState == 0) {
					// In state 0, dragging back inside the header height returns to state 1, and
					// dragging to or above the start point collapses to state 3.
					if (offset - dragStartY < headerHeight && offset - dragStartY > 0) {
						refreshState = 1;		
						updateHeader();
					} else if (offset - dragStartY <= 0) {
						refreshState = 3;
						updateHeader();
					}
					
				}
				if (refreshState == 1) {
					if (offset - dragStartY >= headerHeight) {
						refreshState = 0;
						flipPending = true;
						updateHeader();
					} else if (offset - dragStartY <= 0) {
						refreshState = 3;
						updateHeader();
					}
				}
				if (refreshState == 3) {
					if (offset - dragStartY > 0) {
						refreshState = 1;
					  updateHeader();
					}
				}
				if (refreshState == 1) {
					headerView
							.setPadding(0, -1 * headerHeight + (offset - dragStartY), 0, 0);
					headerView.invalidate();
				}
				if (refreshState == 0) {
					headerView.setPadding(0, (offset - dragStartY - headerHeight), 0, 0);
					headerView.invalidate();
				}
			}

			break;
		}
		// Passing the event on to GridView keeps normal scrolling working during and after a pull.
		return super.onTouchEvent(event);
	}

}
