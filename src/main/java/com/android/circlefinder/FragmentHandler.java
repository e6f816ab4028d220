/*
 * Runs on the thread that created it and applies ShopListFragment's loading results to its views.
 * The load tasks and AreaLoadTask send it numeric messages to dismiss the progress dialog,
 * re-enable the grid, end pull-to-refresh and fill the header text.
 */
package com.android.circlefinder;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.Date;

final class FragmentHandler extends Handler {
	final ShopListFragment fragment;

	FragmentHandler(ShopListFragment fragment1) {
		super();
		fragment = fragment1;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
			// A failed refresh dismisses the dialog, shows a failure toast, ends pull-to-refresh
			// as failed, and re-enables the grid disabled by loadData or FragmentRefreshCallback.
			case 1000002 :
				if(fragment.progressDialog!=null && fragment.progressDialog.isShowing())
					fragment.progressDialog.dismiss();
	            Toast.makeText(fragment.gridView.getContext(), "刷新失败", Toast.LENGTH_SHORT).show();
				fragment.refreshGrid.onRefreshFailed();
	            fragment.gridView.setEnabled(true);
	            // 不break，继续更新头部信息
			case 100000 :
				// The header becomes clickable only once area info exists, so a NewsActivity
				// opened from it always has data to show.
				if (fragment.areaInfo != null) {
					fragment.headerLayout.setOnClickListener(fragment);
		            fragment.headerText.setText(fragment.areaInfo.content);
		        }
				break;
			case 1000004 :
				if(fragment.progressDialog!=null && fragment.progressDialog.isShowing())
					fragment.progressDialog.dismiss();
	            fragment.gridView.setEnabled(true);
	            // After a successful load, an empty list shows a "no data for this community"
	            // toast instead of the success toast.
	            if(fragment.items.size()==0)
	            	Toast.makeText(fragment.gridView.getContext(), "该小区暂无数据", Toast.LENGTH_SHORT).show();
	            else
	            	Toast.makeText(fragment.gridView.getContext(), "刷新成功", Toast.LENGTH_SHORT).show();	            
				// Pull-to-refresh is marked complete with an "updated at" label carrying the local
				// time. The adapter is then notified, because the items list it shares was
				// refilled in place.
				fragment.refreshGrid.onRefreshComplete((new StringBuilder("更新于:")).append((new Date()).toLocaleString()).toString());
				fragment.adapter.notifyDataSetChanged();
				break;
		}
	}
}
