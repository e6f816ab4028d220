package com.android.circlefinder;

import android.support.v4.view.aa;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器
 * 
 */
public final class GuiderPagerAdapter extends aa {
	final GuiderActivity activity;

	/**
	 * 导航页数据
	 */
	private List<View> pages;

	/**
	 * The list is kept, not copied, so changes to it show in the pager.
	 */
	public GuiderPagerAdapter(GuiderActivity activity, List paramList) {
		this.activity = activity;
		this.pages = paramList;
	}

	@Override
	public final int a() {
		return pages.size();
	}

	@Override
	public final Object a(ViewGroup paramViewGroup, int paramInt) {
		// The same View instance is added to the container and returned as the key, which is what
		// the identity check below relies on.
		paramViewGroup.addView(pages.get(paramInt), 0);
		return this.pages.get(paramInt);
	}

	@Override
	public final boolean a(View paramView, Object paramObject) {
		// A page matches its key only when both are the same object.
		return paramView == paramObject;
	}

	@Override
	public final void b(ViewGroup paramViewGroup, int paramInt) {
		paramViewGroup.removeView(this.pages.get(paramInt));
	}
}
