/*
 * Holds the tag under which the image loader's log messages are written.
 */
package com.image.loader.core;

public final class LogConfig {
    public static final String TAG = "ImageLoader";
}
