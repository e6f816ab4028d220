/*
 * Supplies the header view for each section of the city list. It inflates the header layout only
 * when no view is offered for reuse, then sets the section title on it.
 */
package com.android.circlefinder;

import android.view.View;
import android.widget.TextView;

final class CityNameViewFactory extends SectionAdapter {
    final SelectCityActivity activity;

    CityNameViewFactory(final SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final View getSectionView(String title, View view) {
        if (view == null) {
            view = activity.inflater.inflate(R.layout.select_city_list_header_item, null);
        }
        ((TextView) view.findViewById(R.id.item_header_city_text_view)).setText(title);
        return view;
    }
}
