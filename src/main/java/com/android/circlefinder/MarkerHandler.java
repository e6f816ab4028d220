/*
 * Applies view bitmaps to the map's overlay items on the handler's thread. Single results (0x3E8)
 * are counted, and one map refresh happens when the count reaches the number of item views. A
 * batch (0x2711) sets every marker by index, refreshes, and then tells the map that rendering is
 * done.
 */
package com.android.circlefinder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.OverlayItem;

/**
 * 在主线程中用View生成的Bitmap更新地图上的Marker
 * <p/>
 * 0x3E8：单个Marker，全部更新后刷新地图
 * 0x2711：一批Marker的快照
 */
final class MarkerHandler extends Handler {
    final ShowPosInMap map;
    /**
     * Counts 0x3E8 messages since the last refresh, whether or not they carried a bitmap, so a
     * failed load still counts toward the refresh.
     */
    private int pendingCount = 0;

    MarkerHandler(final ShowPosInMap map) {
        this.map = map;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0x3E8:
                pendingCount++;
                int index = msg.arg1;
                OverlayItem item = map.overlayItems.get(index);
                Bitmap bitmap = (Bitmap) msg.obj;
                if (bitmap != null) {
                    item.setMarker(new BitmapDrawable(bitmap));
                    map.posOverlay.updateItem(item);
                    bitmap.recycle();
                } else {
                    // On a failed load the fallback icon is shown instead.
                    item.setMarker(map.getResources().getDrawable(R.drawable.ic_launcher));
                    map.posOverlay.updateItem(item);
                }

                // Example: with 3 item views, the first two messages only update markers; the
                // third refreshes the map and resets the count to 0 for the next round.
                if (pendingCount == map.itemViews.size()) {
                    map.mapView.refresh();
                    pendingCount = 0;
                }
                break;
            case 0x2711:
                Bitmap[] bitmaps = (Bitmap[]) msg.obj;
                // Bitmaps are paired with overlay items by array position, so bitmap i becomes the
                // marker of overlayItems item i.
                for (int i = 0; i < bitmaps.length; i++) {
                    OverlayItem batchItem = map.overlayItems.get(i);
                    batchItem.setMarker(new BitmapDrawable(bitmaps[i]));
                    map.posOverlay.updateItem(batchItem);
                    bitmaps[i].recycle();
                }
                map.mapView.refresh();
                map.onMarkersRendered();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
