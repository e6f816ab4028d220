/*
 * Background thread that draws every item view of the map into a bitmap, in list order. It posts
 * the whole array with what 0x2711 so the handler can set all markers in one pass and refresh
 * once.
 */
package com.android.circlefinder;

import android.graphics.Bitmap;
import android.os.Message;

final class MarkerBitmapRenderer extends Thread {
    final ShowPosInMap map;

    MarkerBitmapRenderer(final ShowPosInMap map) {
        this.map = map;
    }

    @Override
    public final void run() {
        Bitmap[] bitmaps = new Bitmap[map.itemViews.size()];
        for (int i = 0; i < map.itemViews.size(); i++) {
            bitmaps[i] = ViewBitmapUtil.toBitmap(map.itemViews.get(i));
        }
        Message msg = map.handler.obtainMessage(0x2711, 0, 0, bitmaps);
        msg.sendToTarget();
        super.run();
    }
}
