/*
 * Shows the locally stored merchants grouped into sections by category, through a
 * SectionHeaderAdapter whose sections each wrap a MerchantCardAdapter. Merchants and categories
 * come from MainActivity's dbManager, so the fragment must be hosted by MainActivity. onCreateView
 * builds the sections once and onResume rebuilds them all from fresh database reads, so coming
 * back to the screen picks up any changes. Clicks on the cards return to onClick, which takes the
 * MerchantDetail from the clicked view's tag.
 */
package com.android.circlefinder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类显示商户列表
 * 
 */
@SuppressLint("NewApi")
public final class NearbyFragment extends Fragment implements View.OnClickListener {

	private View rootView;

	private ListView listView;

	private List<MerchantDetail> merchants;

	/**
	 * Built with the fragment because its header rows use the fragment's inflater, which is only
	 * set in onCreateView.
	 */
	private SectionAdapter adapter = new SectionHeaderAdapter(this);

	LayoutInflater inflater;

	@Override
	public final void onAttach(Activity paramActivity) {
		super.onAttach(paramActivity);
	}

	/**
	 * Both clickable views carry their MerchantDetail as the tag, set by MerchantCardAdapter. One
	 * opens the detail screen and the other dials tel1.
	 */
	@Override
	public final void onClick(View paramView) {
		switch (paramView.getId()) {
			default:
			break;
			case R.id.content: {
				Intent intent = new Intent(getActivity(),
						MerchantDetailActivity.class);
				// The cast picks the putExtra overload that fits MerchantDetail, stored under this
				// key for the detail screen.
				intent.putExtra("com.android.circlefinder.bb",
						(MerchantDetail) paramView.getTag());
				startActivity(intent);
				break;
			}
			case R.id.call:{
				Intent intent = new Intent();
				// The dial action opens the dialer with the number filled in; it does not place
				// the call.
				intent.setAction("android.intent.action.DIAL");
				intent.setData(Uri.parse("tel:"
						+ ((MerchantDetail) paramView.getTag()).tel1));
				startActivity(intent);
			}
		}

	}

	@Override
	public final View onCreateView(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {
		// The inflater is kept so that the card and header adapters can inflate their rows with
		// it.
		this.inflater = paramLayoutInflater;
		this.rootView = this.inflater.inflate(
				R.layout.my_shangpu, paramViewGroup, false);
		((TextView) this.rootView.findViewById(R.id.mid_text))
				.setText(R.string.tab_scj);
		this.rootView.findViewById(R.id.spinner_btn)
				.setVisibility(View.GONE);
		this.listView = ((ListView) this.rootView
				.findViewById(R.id.viewed_list));
		this.rootView.findViewById(R.id.header_back)
				.setOnClickListener(this);
		this.rootView.findViewById(R.id.lin_header_locate)
				.setVisibility(View.GONE);
		// A null result from listStores becomes an empty list, so the grouping loop below needs no
		// null checks.
		merchants = ((MainActivity) getActivity()).dbManager
				.listStores();
		if (merchants == null)
			merchants = new ArrayList();
		ArrayList categories = ((MainActivity) this.getActivity()).dbManager
				.listModuleTypes();
		// Groups merchants under each category whose label equals merchant.moduleName, keeping
		// category order. Merchants in no listed category never appear. Empty categories add no
		// section.
		for (int i = 0; i < categories.size(); ++i) {
			ArrayList merchants2 = new ArrayList();
			for (int j = 0; j < merchants.size(); ++j)
				if (((CategoryEntry) categories.get(i)).label
						.equals(merchants.get(j).moduleName))
					merchants2.add(this.merchants.get(j));
			if (merchants2.size() > 0) {
				adapter.addSection(
						((CategoryEntry) categories.get(i)).label,
						new MerchantCardAdapter(this, merchants2));
			}
		}
		listView.setAdapter(adapter);
		(this.rootView.findViewById(R.id.lin_header_locate))
				.setVisibility(View.GONE);
		(this.rootView.findViewById(R.id.header_back))
				.setVisibility(View.GONE);
		(this.rootView.findViewById(R.id.header_l_device))
				.setVisibility(View.GONE);
		(this.rootView.findViewById(R.id.spinner_btn))
				.setVisibility(View.GONE);
		return this.rootView;
	}

	@Override
	public final void onResume() {
		// Clearing the old list does not empty the sections, because each section got its own list
		// built by the grouping loop.
		if (merchants != null)
			merchants.clear();
		merchants = ((MainActivity) getActivity()).dbManager
				.listStores();
		if (merchants == null)
			merchants = new ArrayList();
		ArrayList categories = ((MainActivity) getActivity()).dbManager
				.listModuleTypes();
		// Sections are cleared before regrouping; otherwise each resume would append a second copy
		// after the sections built in onCreateView.
		adapter.clearSections();
		// For example, categories A then B with merchants whose moduleName is B, A and C give
		// section A, then section B, and the C merchant appears nowhere.
		for (int i = 0; i < categories.size(); ++i) {
			ArrayList merchants2 = new ArrayList();
			for (int j = 0; j < merchants.size(); ++j)
				if (((CategoryEntry) categories.get(i)).label
						.equals(merchants.get(j).moduleName))
					merchants2.add(merchants.get(j));
			if (merchants2.size() > 0)
				adapter.addSection(((CategoryEntry) categories.get(i)).label,
						new MerchantCardAdapter(this, merchants2));
		}
		// Setting the adapter again makes the list reload from the rebuilt sections.
		listView.setAdapter(adapter);
		super.onResume();
	}
}
