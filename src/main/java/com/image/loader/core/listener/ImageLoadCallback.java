/*
 * Callback telling a caller whether a displayed image loaded or failed.
 */
package com.image.loader.core.listener;

public interface ImageLoadCallback {
    void onLoadFailed();

    void onLoadComplete();
}
