package com.android.circlefinder;

import android.support.v4.view.ViewPager;

/**
 * Ends the guide when the pager comes to rest on its last page, unless the last state change
 * before idle was the one that sets settling.
 */
final class GuiderPageListener implements ViewPager.OnPageChangeListener {
	final GuiderActivity activity;

	GuiderPageListener(GuiderActivity paramGuiderActivity) {
		this.activity = paramGuiderActivity;
		this.settling = false;
	}

	@Override
	public final void onPageSelected(int paramInt) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// State 0 finishes only on the last page; state 1 clears the flag and state 2 sets it, so
		// the most recent of the two decides.
		switch (state) {
		case ViewPager.SCROLL_STATE_IDLE:
			// 停在最后一页时结束引导
			if (activity.pager.getCurrentItem() == activity.pager.getAdapter().getCount() - 1
					&& !this.settling)
				activity.finish();
			break;
		case ViewPager.SCROLL_STATE_DRAGGING:
			this.settling = false;
			break;
		case ViewPager.SCROLL_STATE_SETTLING:
			this.settling = true;
			break;
		default:
			break;
		}
	}

	@Override
	public final void onPageScrolled(int paramInt, float paramFloat, int paramInt2) {
	}

	private boolean settling;
}
