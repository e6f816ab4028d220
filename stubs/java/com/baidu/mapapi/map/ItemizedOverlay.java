// Stand-in for the map SDK: an overlay of markers; items without their own marker use the default
// one. onTap is what a tap on item i (or elsewhere) calls.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    final Drawable defaultMarker;
    final MapView mapView;
    private final ArrayList<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        this.defaultMarker = defaultMarker;
        this.mapView = mapView;
    }

    public void addItem(Item item) {
        if (item.marker == null) item.marker = defaultMarker;
        items.add(item);
    }

    public ArrayList<Item> getAllItem() { return new ArrayList<Item>(items); }

    public Item getItem(int index) { return items.get(index); }

    /** Takes a changed item (e.g. a new marker) at its place; returns whether it is in this overlay. */
    public boolean updateItem(Item item) {
        int index = items.indexOf(item);
        if (index < 0) return false;
        if (item.marker == null) item.marker = defaultMarker;
        items.set(index, item);
        return true;
    }

    protected boolean onTap(int index) { return false; }

    public boolean onTap(GeoPoint point, MapView mapView) { return false; }
}
