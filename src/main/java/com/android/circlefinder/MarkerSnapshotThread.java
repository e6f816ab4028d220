/*
 * Builds the bitmap array in the same order as itemViews and sends it in a single 0x2711 message.
 * The handler pairs each bitmap with the overlay item at the same index.
 */
package com.android.circlefinder;

import android.graphics.Bitmap;
import android.os.Message;

/**
 * 该线程用于在非主线程中把所有view生成Bitmap，然后再在主线程中进行marker的加载
 */
final class MarkerSnapshotThread extends Thread {
    final ShowPosInMap map;

    MarkerSnapshotThread(final ShowPosInMap map) {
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
