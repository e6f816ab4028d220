/*
 * Responds to a pull-to-refresh by disabling the grid and starting NearbyShopTask; FragmentHandler
 * re-enables the grid when the result message arrives.
 */
package com.android.circlefinder;

final class FragmentRefreshCallback implements Finishable {
	final ShopListFragment fragment;

	FragmentRefreshCallback(ShopListFragment fragment1) {
		fragment = fragment1;
	}

	@Override
	public final void onFinish() {
		fragment.gridView.setEnabled(false);
		new NearbyShopTask(this).execute();
	}
}
