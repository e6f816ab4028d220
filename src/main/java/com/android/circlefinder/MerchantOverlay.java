package com.android.circlefinder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Map overlay whose marker taps open the detail screen for the matching entry in the activity's
 * cell item list.
 */
public final class MerchantOverlay extends ItemizedOverlay {
    final ShowPosInMap map;

    public MerchantOverlay(ShowPosInMap activity, Drawable d, MapView mMapView) {
        super(d, mMapView);
        this.map = activity;
    }

    /**
     * The tapped index is used directly on map.cellInfo.merchants, so markers must be added in the
     * same order as that list.
     */
    public final boolean onTap(int index) {
        Intent intent = new Intent(map, MerchantDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.android.circlefinder.bb", map.cellInfo.merchants.get(index));
        intent.putExtras(bundle);
        map.startActivity(intent);
        return true;
    }

    /**
     * Returns false so taps on empty map area are not consumed by this overlay.
     */
    public final boolean onTap(GeoPoint pt, MapView mapView) {
        return false;
    }
}
