/*
 * Shows the places it was given as single-line city rows, and routes each row's click to the
 * owning activity. The list is copied when the adapter is built, so later changes to the caller's
 * list do not appear.
 */
package com.android.circlefinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.circlefinder.model.Place;

import java.util.ArrayList;
import java.util.List;

public final class CellHistoryAdapter extends BaseAdapter {
	final CellHistoryActivity activity;

	private ArrayList<Place> cells;

	{
		cells = new ArrayList<Place>();
	}

	public CellHistoryAdapter(CellHistoryActivity cellHistoryActivity, List<Place> list) {
		super();
		activity = cellHistoryActivity;
		cells.clear();
		int size = list.size();
		// Copies the elements into its own list; the Place objects themselves are shared with the
		// caller.
		for (int i = 0; i < size; i++) {
			cells.add(list.get(i));
		}
	}

	public final int getCount() {
		return cells.size();
	}

	public final Object getItem(int pos) {
		return cells.get(pos);
	}

	public final long getItemId(int id) {
		return id;
	}

	public final View getView(int pos, View v, ViewGroup parent) {
		View convertView = v;
		if (convertView == null) {
			// Inflated with no parent, and recycled views are reused as they are, so every row
			// uses the same layout.
			convertView = activity.inflater.inflate(R.layout.activity_city_item, null);
		}
		TextView text = (TextView) convertView.findViewById(R.id.tv_city);

		text.setText(cells.get(pos).name);
		// The tag carries the row position to the click listener, because the listener is the
		// activity and not the row.
		text.setTag(Integer.valueOf(pos));
		text.setOnClickListener(activity);
		return convertView;
	}
}
