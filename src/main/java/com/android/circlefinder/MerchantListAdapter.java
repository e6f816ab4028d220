/*
 * Renders a row of menu cells, one per MerchantItem, shortening each name with
 * ImageUtils.abbreviate and coloring each cell by its selection state. The text comes from the
 * constructor's list, but the selection flag is read from activity.items at the same position. The
 * two lists must therefore be the same list or line up index by index.
 */
package com.android.circlefinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.circlefinder.model.ImageUtils;

import java.util.ArrayList;

public final class MerchantListAdapter extends BaseAdapter {
	final MerchantDetailActivity activity;
	private Context context;
	private ArrayList<MerchantItem> items = new ArrayList<MerchantItem>();

	/**
	 * The given list is kept by reference, not copied, so later changes to it appear once the
	 * adapter is notified.
	 */
	public MerchantListAdapter(MerchantDetailActivity activity, Context paramContext,
			ArrayList paramArrayList) {
		this.activity = activity;
		this.context = paramContext;
		this.items = paramArrayList;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		if (paramView == null)
			paramView = LayoutInflater.from(this.context).inflate(
					R.layout.menu_item, null);
		// Every cell but the last gets a one-pixel right padding. For example, with 3 items,
		// positions 0 and 1 get it and position 2 does not.
		if (paramInt != getCount() - 1)
			paramView.setPadding(1, 1, 1, 2);
		else
			paramView.setPadding(1, 1, 0, 2);
		TextView text = (TextView) paramView
				.findViewById(R.id.menu_item_tv);
		text.setText(ImageUtils.abbreviate(this.items
				.get(paramInt).getName(), 4));
		// Selected cells get white text on red and the rest get black on light gray; both branches
		// set both colors because a recycled view keeps the colors it had before.
		if (activity.items.get(paramInt).isSelected()) {
			text.setTextColor(Color.parseColor("#ffffff"));
			text.setBackgroundColor(Color.parseColor("#ff0033"));
		} else {
			text.setTextColor(Color.parseColor("#000000"));
			text.setBackgroundColor(Color.parseColor("#f5f5f5"));
		}
		// The padding, text and colors are all set on every call, so a recycled cell shows only
		// its current item.
		return paramView;
	}
}
