/*
 * Adapter for a flat list of city names. It copies the given list into its own list one element at
 * a time, casting each element to String. Each name is bound into a single row layout whose text
 * view reports clicks to the activity.
 */
package com.android.circlefinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class CityListAdapter extends BaseAdapter {
    final SelectCityActivity activity;
    private ArrayList<String> cities = new ArrayList<String>();

    public CityListAdapter(final SelectCityActivity activity, List list) {
        this.activity = activity;
        // Any element that is not a String makes the cast throw ClassCastException during
        // construction.
        cities.clear();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            cities.add((String) list.get(i));
        }
    }

    @Override
    public final int getCount() {
        return cities.size();
    }

    @Override
    public final Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // There is only one view type, so any recycled view fits any position.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.inflater.inflate(R.layout.select_city_list_item, null);
        }
        TextView v = (TextView) convertView.findViewById(R.id.item_city_text_view);
        v.setText(cities.get(position));
        // The activity itself is the click listener for every row's text view, so clicks are
        // handled in the activity rather than through an item listener.
        v.setOnClickListener(activity);
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
