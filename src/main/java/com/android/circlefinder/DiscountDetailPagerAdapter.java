/*
 * Serves a fixed list of prebuilt views as ViewPager pages: the page at a position is the view at
 * that index, added to the container when instantiated and removed when destroyed, and that same
 * view is returned as the page key.
 */
package com.android.circlefinder;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class DiscountDetailPagerAdapter extends PagerAdapter {
    final DiscountDetailActivity activity;
    private List<View> views;

    public DiscountDetailPagerAdapter(final DiscountDetailActivity discountDetailActivity, List views) {
        this.activity = discountDetailActivity;
        this.views = views;
    }

    @Override
    public final int getCount() {
        // The list is held by reference, so the count follows its current size.
        return this.views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.views.get(position));
    }
}
