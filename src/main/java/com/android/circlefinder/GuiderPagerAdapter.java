/*
 * Serves a fixed list of prebuilt views to a ViewPager as guide pages. A page is added to the
 * container when the pager asks for it and removed when the pager destroys it, and the view itself
 * serves as the page's key.
 */
package com.android.circlefinder;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器
 * 
 */
public final class GuiderPagerAdapter extends PagerAdapter {
	final GuiderActivity activity;

	/**
	 * 导航页数据
	 */
	private List<View> pages;

	public GuiderPagerAdapter(GuiderActivity activity, List paramList) {
		this.activity = activity;
		this.pages = paramList;
	}

	@Override
	public final int getCount() {
		return pages.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		// The same view object is returned as the key, and isViewFromObject matches it by
		// identity.
		paramViewGroup.addView(pages.get(paramInt), 0);
		return this.pages.get(paramInt);
	}

	@Override
	public final boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}

	@Override
	public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
		// Removes the view by position instead of using the passed object; here both refer to the
		// same view.
		paramViewGroup.removeView(this.pages.get(paramInt));
	}
}
