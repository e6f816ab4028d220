/*
 * Feeds a list with one row per tag of the activity's selectedItem, showing each tag beside the
 * comment at the same index. It reads selectedItem on every call, so after a notify the list shows
 * whatever the activity holds at that moment.
 */
package com.android.circlefinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.circlefinder.model.ImageUtils;

public final class CodeDetailAdapter extends BaseAdapter {
	final MerchantDetailCodeActivity activity;

	public CodeDetailAdapter(MerchantDetailCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		// The row count comes from tags alone, so comments needs at least as many entries or
		// getView fails for the extra rows.
		return activity.selectedItem.tags.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		// Returns the tag string, not the comment paired with it.
		return activity.selectedItem.tags.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		View view = paramView;
		// A recycled row is reused as it is; both text fields are overwritten below, so no earlier
		// row's text is left behind.
		if (view == null)
			view = activity.getLayoutInflater().inflate(
					R.layout.menu_detail_item, null);
		((TextView) view.findViewById(R.id.menu_item_name))
				.setText(ImageUtils.abbreviate(activity.selectedItem.tags
						.get(paramInt), 10));
		((TextView) view.findViewById(R.id.prices))
				.setText(activity.selectedItem.comments
						.get(paramInt));
		return view;
	}
}
