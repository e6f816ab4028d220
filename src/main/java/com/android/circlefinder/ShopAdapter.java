/*
 * Shows the fragment's shops in a grid, with the shop name and an image loaded through ImageUtils.
 * It reads the same list object the fragment and its load tasks clear and refill, so new data
 * appears after notifyDataSetChanged.
 */
package com.android.circlefinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.circlefinder.model.ImageUtils;

import java.util.ArrayList;

public final class ShopAdapter extends BaseAdapter {
	private Context context;
	final ShopListFragment fragment;

	private ArrayList<ShopSummary> items; {
		items = new ArrayList<ShopSummary>();
	}

	public ShopAdapter(ShopListFragment fragment1, Context ctx, ArrayList<ShopSummary> mShop) {
		super();
		fragment = fragment1;
		context = ctx;
		// The list passed in replaces the one made by the initializer above; no copy is made, so
		// edits by the fragment show directly.
		items = mShop;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int pos) {
		return items.get(pos);
	}

	public final long getItemId(int id) {
		return id;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.shopitem_layout, null);
		}
		TextView shopNameView = (TextView) view.findViewById(R.id.tv_shopName);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_shopImage);

		// A position beyond the list, or a null entry, leaves the recycled row's old text in
		// place.
		if (shopNameView != null && items.size() - 1 >= position && items.get(position) != null) {
			shopNameView.setText(items.get(position).name);
		}

		if (imageView != null && items.size() - 1 >= position && items.get(position) != null) {
				// When built by ShopListFragment, fragment.items is the same list object as items,
				// so this index lines up with the bounds check.
				ImageUtils.displayImage(
		                        fragment.items.get(position).imageUrl,
		                        imageView);
		}
		return view;
	}
}
