// Stand-in for the map SDK: map view events.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public interface MKMapViewListener {
    void onClickMapPoi(MapPoi poi);

    void onGetCurrentMap(Bitmap bitmap);

    void onMapAnimationFinish();

    void onMapLoadFinish();

    void onMapMoveFinish();
}
