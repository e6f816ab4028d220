/*
 * Builds one card per MerchantDetail for a section of NearbyFragment's list: the name, the image,
 * a formatted distance from SearchLocateActivity's static position, and a row of five heart icons.
 * The content and call views carry the MerchantDetail as their tag and report clicks to the
 * fragment, which opens the detail screen or the dialer. The hearts are lit from the merchant's
 * stored distance field, which is separate from the distance text computed for display.
 */
package com.android.circlefinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.circlefinder.model.ImageUtils;

import java.util.ArrayList;

public final class MerchantCardAdapter extends BaseAdapter {
	final NearbyFragment fragment;

	private ArrayList<MerchantDetail> merchants = new ArrayList<MerchantDetail>();

	/**
	 * The list is kept by reference; NearbyFragment builds a new list for each section it creates.
	 */
	public MerchantCardAdapter(NearbyFragment fragment, ArrayList paramArrayList) {
		this.fragment = fragment;
		this.merchants = paramArrayList;
	}

	@Override
	public final int getCount() {
		return this.merchants.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.merchants.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	/**
	 * Every card reports view type 0, its only type.
	 */
	@Override
	public final int getItemViewType(int paramInt) {
		return 0;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		// Uses the fragment's inflater, so the fragment's onCreateView must have run before the
		// list asks for rows.
		if (paramView == null)
			paramView = this.fragment.inflater.inflate(
					R.layout.my_merchant_list_item, null);
		// The hearts are first all reset to dark because rows are recycled. The stored distance
		// then lights them: over 1500 lights five, over 500 four, over 100 three, over 50 two, and
		// anything else one. For example, 600 lights hearts 1 to 4, while exactly 500 lights only
		// three because each test is strictly greater.
		MerchantDetail localCardEntry = this.merchants
				.get(paramInt);
		((ImageView) paramView.findViewById(R.id.heart_1))
				.setBackgroundResource(R.drawable.heart_dark);
		((ImageView) paramView.findViewById(R.id.heart_2))
				.setBackgroundResource(R.drawable.heart_dark);
		((ImageView) paramView.findViewById(R.id.heart_3))
				.setBackgroundResource(R.drawable.heart_dark);
		((ImageView) paramView.findViewById(R.id.heart_4))
				.setBackgroundResource(R.drawable.heart_dark);
		((ImageView) paramView.findViewById(R.id.heart_5))
				.setBackgroundResource(R.drawable.heart_dark);
		((TextView) paramView.findViewById(R.id.name))
				.setText(localCardEntry.name);
		// The row's own tag is the name string, while the content and call views inside it are
		// tagged with the whole entry.
		paramView.setTag(localCardEntry.name);
		ImageView img = (ImageView) paramView
				.findViewById(R.id.icon);
		ImageUtils.displayImage(localCardEntry.image, img);
		(paramView.findViewById(R.id.distance))
				.setOnClickListener(this.fragment);
		// The content and call views both share the fragment as listener, and onClick tells them
		// apart by view id.
		paramView.findViewById(R.id.content)
				.setOnClickListener(this.fragment);
		paramView.findViewById(R.id.content)
				.setTag(localCardEntry);
		paramView.findViewById(R.id.call)
				.setOnClickListener(this.fragment);
		paramView.findViewById(R.id.call)
				.setTag(localCardEntry);
		// The displayed distance is computed from the merchant's coordinates against
		// SearchLocateActivity's static latitude and longitude, not taken from the distance field
		// used for the hearts.
		TextView txt = (TextView) paramView
				.findViewById(R.id.distance);
		// Concatenating with "" turns whatever formatDistance returns into a String for setText.
		txt.setText("" + DistanceFormatter.formatDistance(
				localCardEntry.latitude, localCardEntry.longitude,
				SearchLocateActivity.latitude,
				SearchLocateActivity.longitude));
		// 按距离点亮对应数量的图标
		if (localCardEntry.distance > 1500) {
			((ImageView) paramView.findViewById(R.id.heart_1))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_2))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_3))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_4))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_5))
					.setBackgroundResource(R.drawable.heart_light);
		} else if (localCardEntry.distance > 500) {
			((ImageView) paramView.findViewById(R.id.heart_1))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_2))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_3))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_4))
					.setBackgroundResource(R.drawable.heart_light);
		} else if (localCardEntry.distance > 100) {
			((ImageView) paramView.findViewById(R.id.heart_1))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_2))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_3))
					.setBackgroundResource(R.drawable.heart_light);
		} else if (localCardEntry.distance > 50) {
			((ImageView) paramView.findViewById(R.id.heart_1))
					.setBackgroundResource(R.drawable.heart_light);
			((ImageView) paramView.findViewById(R.id.heart_2))
					.setBackgroundResource(R.drawable.heart_light);
		} else {
			((ImageView) paramView.findViewById(R.id.heart_1))
					.setBackgroundResource(R.drawable.heart_light);
		}
		// Every field of the row has been rewritten by this point, so nothing from a previous
		// merchant carries over into a recycled view.
		return paramView;
	}
}
