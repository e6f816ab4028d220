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

	/**
	 * Resets all five icons to the unlit drawable first, so a recycled view never keeps the
	 * previous card's icons.
	 */
	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		if (paramView == null)
			paramView = this.fragment.inflater.inflate(
					2130903083, null);
		MerchantDetail localCardEntry = this.merchants
				.get(paramInt);
		((ImageView) paramView.findViewById(2131361818))
				.setBackgroundResource(2130837525);
		((ImageView) paramView.findViewById(2131361819))
				.setBackgroundResource(2130837525);
		((ImageView) paramView.findViewById(2131361820))
				.setBackgroundResource(2130837525);
		((ImageView) paramView.findViewById(2131361821))
				.setBackgroundResource(2130837525);
		((ImageView) paramView.findViewById(2131361822))
				.setBackgroundResource(2130837525);
		((TextView) paramView.findViewById(2131361817))
				.setText(localCardEntry.name);
		// The row tag is the name, while the two buttons carry the full entry that
		// NearbyFragment.onClick reads.
		paramView.setTag(localCardEntry.name);
		ImageView img = (ImageView) paramView
				.findViewById(2131361816);
		ImageUtils.displayImage(localCardEntry.image, img);
		(paramView.findViewById(2131361823))
				.setOnClickListener(this.fragment);
		paramView.findViewById(2131361826)
				.setOnClickListener(this.fragment);
		paramView.findViewById(2131361826)
				.setTag(localCardEntry);
		paramView.findViewById(2131361917)
				.setOnClickListener(this.fragment);
		paramView.findViewById(2131361917)
				.setTag(localCardEntry);
		TextView txt = (TextView) paramView
				.findViewById(2131361823);
		// The shown text comes from the stored coordinates and SearchLocateActivity's static
		// position. The icons use the separate distance field, so the two can disagree.
		txt.setText("" + DistanceFormatter.formatDistance(
				localCardEntry.latitude, localCardEntry.longitude,
				SearchLocateActivity.latitude,
				SearchLocateActivity.longitude));
		// 按距离点亮对应数量的图标
		if (localCardEntry.distance > 1500) {
			((ImageView) paramView.findViewById(2131361818))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361819))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361820))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361821))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361822))
					.setBackgroundResource(2130837527);
		} else if (localCardEntry.distance > 500) {
			((ImageView) paramView.findViewById(2131361818))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361819))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361820))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361821))
					.setBackgroundResource(2130837527);
		} else if (localCardEntry.distance > 100) {
			((ImageView) paramView.findViewById(2131361818))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361819))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361820))
					.setBackgroundResource(2130837527);
		} else if (localCardEntry.distance > 50) {
			((ImageView) paramView.findViewById(2131361818))
					.setBackgroundResource(2130837527);
			((ImageView) paramView.findViewById(2131361819))
					.setBackgroundResource(2130837527);
		} else {
			((ImageView) paramView.findViewById(2131361818))
					.setBackgroundResource(2130837527);
		}
		return paramView;
	}
}
