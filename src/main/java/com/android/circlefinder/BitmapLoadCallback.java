/*
 * Reports the result of one marker's image load to the map's handler as a message with what 0x3E8
 * and arg1 set to the marker index. A success sends a bitmap snapshot of that item's view; a
 * failure sends null.
 */
package com.android.circlefinder;

import android.graphics.Bitmap;
import android.os.Message;

import com.image.loader.core.listener.ImageLoadCallback;

final class BitmapLoadCallback implements ImageLoadCallback {
    final ShowPosInMap map;
    private final int index;

    BitmapLoadCallback(final ShowPosInMap map, final int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public final void onLoadFailed() {
        Message msg = map.handler.obtainMessage(0x3E8, index, 0, null);
        msg.sendToTarget();
    }

    @Override
    public final void onLoadComplete() {
        Bitmap bm = ViewBitmapUtil.toBitmap(map.itemViews.get(index));
        Message msg = map.handler.obtainMessage(0x3E8, index, 0, bm);
        msg.sendToTarget();
    }
}
