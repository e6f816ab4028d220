/*
 * A Baidu MapView that only stores the DetailCallback passed to setOverlayListener. The field
 * stays null until that call, and nothing in this class invokes it.
 */
package com.android.circlefinder;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.mapapi.map.MapView;

/**
 * 商家位置地图：保存设置的覆盖物监听
 */
public class MyLocationMapView extends MapView {
    DetailCallback overlayListener;

    public MyLocationMapView(Context context) {
        super(context);
    }

    public MyLocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayListener(DetailCallback listener) {
        this.overlayListener = listener;
    }
}
