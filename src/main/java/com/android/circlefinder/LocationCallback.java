package com.android.circlefinder;

import com.baidu.mapapi.map.LocationData;

/**
 * 定位数据的回调接口
 *
 */
public interface LocationCallback {

	/**
	 * 接收定位数据
	 *
	 * @param locationData Baidu的LocationData对象
	 */
	public abstract void onLocate(LocationData locationData);
}
