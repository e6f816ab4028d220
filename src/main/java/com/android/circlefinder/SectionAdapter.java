/*
 * Merges several titled child adapters into one list for a view. Each section takes one header row
 * followed by its child's rows. Positions, item types and views are found by walking the sections
 * in the order they were added and subtracting each section's size. Subclasses draw the header
 * rows.
 */
package com.android.circlefinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionAdapter extends BaseAdapter {
	private List<AdapterSection> sections = new ArrayList<AdapterSection>();

	public final void clearSections() {
		if (sections != null) {
			sections.clear();
		}
	}

	public final void addSection(String sectionTitle, Adapter adapter) {
		sections.add(new AdapterSection(sectionTitle, adapter));
	}

	@SuppressWarnings("rawtypes")
	public int getCount() {
		int total = 0;
		for (AdapterSection section : sections) {
			// Each section counts its child rows plus one header row: sections of 2 and 0 items
			// give 3 + 1 = 4.
			total += section.getAdapter().getCount() + 1;
		}
		return total;
	}

	/**
	 * With sections A of 2 items and B of 3, position 3 becomes 0 after A's 3 rows, which is B's
	 * header (the AdapterSection itself); position 4 is B's child item 0. Positions past the end
	 * return null.
	 */
	public Object getItem(int position) {
		for (AdapterSection section : this.sections) {
			// 第一个位置放的是Header
			if (position == 0)
				return (section);
			int size = section.getAdapter().getCount() + 1;
			if (position < size) {
				return (section.getAdapter().getItem(position - 1));
			}
			position -= size;
		}
		return (null);
	}

	public long getItemId(int position) {
		return (position);
	}

	public int getItemViewType(int position) {
		// Type 0 is the header, and each child's types are shifted past the types of all earlier
		// sections. If A has 1 type, B's type 0 becomes 1 + 1 = 2. This keeps recycled views
		// matched to the right child.
		int typeOffset = 1;
		for (AdapterSection section : this.sections) {
			// 第一个位置放的是Header
			if (position == 0)
				return (0);
			int size = section.getAdapter().getCount() + 1;
			if (position < size) {
				return typeOffset + section.getAdapter().getItemViewType(position - 1);
			}
			position -= size;
			typeOffset += section.getAdapter().getViewTypeCount();
		}
		return (-1);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		for (AdapterSection section : this.sections) {
			// 第一个位置放的是Header,即section
			if (position == 0)
				return (getSectionView(section.getTitle(), convertView));
			int size = section.getAdapter().getCount() + 1;
			if (position < size) {
				// convertView is passed on unchanged; the type offsets above mean it came from a
				// row of this same child type.
				return (section.getAdapter().getView(position - 1, convertView, parent));
			}
			position -= size;
		}
		return (null);
	}

	public int getViewTypeCount() {
		int total = 1;
		for (AdapterSection section : this.sections) {
			// 类型0留给Header，因而total从1开始
			total += section.getAdapter().getViewTypeCount();
		}
		return (total);
	}

	/**
	 * The child adapters are notified, then this adapter's own observers; every child must be a
	 * BaseAdapter or the cast fails.
	 */
	public void notifyDataSetChanged() {
		for (int index = 0; index < sections.size(); index++) {
			((BaseAdapter) sections.get(index).getAdapter())
					.notifyDataSetChanged();
		}
		super.notifyDataSetChanged();
	}

	protected abstract View getSectionView(String sectionTitle, View view);
}
