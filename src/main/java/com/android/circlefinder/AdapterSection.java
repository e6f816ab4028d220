/*
 * Pairs a section title with the child adapter whose rows follow that title; SectionAdapter
 * creates one for each addSection call.
 */
package com.android.circlefinder;

import android.widget.Adapter;

public final class AdapterSection {
	private String title;
    private Adapter adapter;

    public AdapterSection(String t, Adapter a) {
        title = t;
        adapter = a;
    }

    public final String getTitle() {
        return title;
    }

    public final Adapter getAdapter() {
        return adapter;
    }
}
