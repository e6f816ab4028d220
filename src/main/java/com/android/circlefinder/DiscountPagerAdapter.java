/*
 * Pages through a fixed list of prebuilt views: a page's view is added to the container when
 * instantiated, removed when destroyed, and itself serves as the page key.
 */
package com.android.circlefinder;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 对折卡详情适配器
 */
public final class DiscountPagerAdapter extends PagerAdapter {
    final DiscountDetailCodeActivity activity;
    private List<View> pages;

    public DiscountPagerAdapter(DiscountDetailCodeActivity activity,
            List list) {
        this.activity = activity;
        pages = list;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inserted at index 0; returning the view itself as the key is what lets isViewFromObject
        // match by identity.
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
