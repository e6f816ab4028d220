/*
 * Supplies the header row for each section of NearbyFragment's list: it inflates category_title
 * with the fragment's inflater, or reuses the given view, and sets the section label as its text.
 */
package com.android.circlefinder;

import android.view.View;
import android.widget.TextView;

final class SectionHeaderAdapter extends SectionAdapter {
	final NearbyFragment fragment;

	SectionHeaderAdapter(NearbyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected final View getSectionView(String text, View convertView) {
		TextView view;
		// A recycled header view is cast straight to TextView, so category_title's root must be a
		// TextView.
		if (convertView == null) {
			view = (TextView) this.fragment.inflater.inflate(
					R.layout.category_title, null);
		} else {
			view = (TextView) convertView;
		}
		view.setText(text);
		return view;
	}
}
