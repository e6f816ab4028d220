/*
 * Renders a row of menu cells, one per CodeItem, shortening each name with ImageUtils.abbreviate
 * and coloring each cell by its selection state. The text comes from the list given to the
 * constructor, but the selection flag is read from activity.items at the same position. The two
 * lists must therefore be the same list or line up index by index.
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

public final class CodeListAdapter extends BaseAdapter {
	final MerchantDetailCodeActivity activity;
	private Context context;
	private ArrayList<CodeItem> items = new ArrayList<CodeItem>();

	/**
	 * The given list is kept by reference, not copied, so later changes to it appear once the
	 * adapter is notified.
	 */
	public CodeListAdapter(MerchantDetailCodeActivity activity, Context paramContext, ArrayList paramArrayList) {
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
		View view = paramView;
		if (view == null)
			view = LayoutInflater.from(this.context).inflate(
					R.layout.menu_item, null);
		// The last item gets no right padding.
		if (paramInt != getCount() - 1)
			view.setPadding(1, 1, 1, 2);
		else
			view.setPadding(1, 1, 0, 2);
		TextView text = (TextView) view.findViewById(R.id.menu_item_tv);
		text.setText(ImageUtils.abbreviate(
				this.items.get(paramInt).getName(), 4));
		// Selected cells get white text on red and the rest get black on light gray; both branches
		// set both colors because a recycled view keeps the colors it had before.
		if (activity.items.get(paramInt).isSelected()) {
			text.setTextColor(Color.parseColor("#ffffff"));
			text.setBackgroundColor(Color.parseColor("#ff0033"));
		} else {
			text.setTextColor(Color.parseColor("#000000"));
			text.setBackgroundColor(Color.parseColor("#f5f5f5"));
		}
		return view;
	}
}
