/*
 * Adapter over a list of Place objects that picks one of two row layouts by comparing its fixed
 * type with the activity's displayMode[0]. The matching type shows only the name. Any other type
 * shows the name, cellName and a distance from the activity's static coordinates. The list is held
 * by reference, so changes made to it elsewhere show after notifyDataSetChanged.
 */
package com.android.circlefinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.circlefinder.model.Place;

import java.util.ArrayList;

public final class CellAdapter extends BaseAdapter {
    final SearchLocateActivity activity;
    private Context context;
    private int type;
    /**
     * The empty list created here is replaced by the constructor argument, which is kept as the
     * same object, so callers and this adapter share one list.
     */
    private ArrayList<Place> cells = new ArrayList<Place>();

    public CellAdapter(final SearchLocateActivity activity, Context context, int type, ArrayList cells) {
        this.activity = activity;
        this.context = context;
        this.type = type;
        this.cells = cells;
    }

    @Override
    public final int getCount() {
        return cells.size();
    }

    @Override
    public final Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused without being inflated again. Because type never changes for
        // an adapter, a recycled view always has the layout this branch expects.
        if (convertView == null) {
            if (type == activity.displayMode[0]) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.cell_history_nearby_item, null);
            } else {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.cell_item_view, null);
            }
        }
        // The distance string comes from DistanceFormatter with the place's coordinates first and
        // the activity's static coordinates second. Concatenation turns its result into the text
        // that setText receives.
        if (type == activity.displayMode[0]) {
            ((TextView) convertView.findViewById(R.id.cellname)).setText(cells.get(position).name);
        } else {
            ((TextView) convertView.findViewById(R.id.cell_name)).setText(cells.get(position).name);
            ((TextView) convertView.findViewById(R.id.cell_shortname)).setText(cells.get(position).cellName);
            ((TextView) convertView.findViewById(R.id.distance))
                    .setText(DistanceFormatter.formatDistance(
                            cells.get(position).latitude, cells.get(position).longitude,
                            SearchLocateActivity.latitude, SearchLocateActivity.longitude)
                            + "");
        }
        return convertView;
    }
}
