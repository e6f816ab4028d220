/*
 * Reacts to map SDK status callbacks. Network states 2 and 3 each show a long toast on the
 * application context, and the permission result switches the application's autoLocate flag.
 */
package com.android.circlefinder;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener {
	final MapApplication application;

	public MapGeneralListener(MapApplication application) {
		this.application = application;
	}

	@Override
	public final void onGetNetworkState(int state) {
		if (state == 2)
			Toast.makeText(application
					.getApplicationContext(), "您的网络出错啦！",
					Toast.LENGTH_LONG).show();
		else if (state == 3)
			Toast.makeText(application
					.getApplicationContext(), "输入正确的检索条件！",
					Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int permissionState) {
		// Only a permission state of 0 turns autoLocate on; any other value turns it off.
		if (permissionState != 0)
			application.autoLocate = false;
		else
			application.autoLocate = true;
	}
}
