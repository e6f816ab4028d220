// Stand-in for the map SDK: the map view. Draws only a plain background; keeps its controller
// state and overlays, and tells a registered listener once that the (empty) map has loaded.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final MapController controller = new MapController();
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    boolean builtInZoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(0xFFEAE6DF);
    }

    public MapController getController() { return controller; }

    public List<Overlay> getOverlays() { return overlays; }

    public void refresh() { invalidate(); }

    public void setBuiltInZoomControls(boolean on) { builtInZoomControls = on; }

    public void regMapViewListener(BMapManager manager, final MKMapViewListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.onMapLoadFinish(); }
        });
    }

    /**
     * Does nothing in this stub, unlike the SDK's map view, which pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() { overlays.clear(); }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("mapview.zoom", controller.zoom);
        if (controller.center != null)
            outState.putIntArray("mapview.center", new int[] { controller.center.getLatitudeE6(), controller.center.getLongitudeE6() });
    }

    public void onRestoreInstanceState(Bundle state) {
        controller.setZoom(state.getInt("mapview.zoom", controller.zoom));
        int[] c = state.getIntArray("mapview.center");
        if (c != null) controller.setCenter(new GeoPoint(c[0], c[1]));
    }
}
