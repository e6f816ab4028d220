/*
 * Static helpers for list display: text shortening, and image loading through Universal Image
 * Loader. Both display methods share one set of options that caches in memory and on disk, built
 * on first use by whichever method runs first.
 */
package com.android.circlefinder.model;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.image.loader.core.listener.ImageLoadCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final public class ImageUtils{

	private static DisplayImageOptions options;
	
	/**
	 * Cuts to len characters and adds two dots, e.g. ("abcdef", 3) gives "abc..". Strings of len
	 * or fewer come back unchanged, and a null str throws.
	 */
	public static String abbreviate(String str, int len){
		if(str.length() > len){
			return str.subSequence(0, len) + "..";
		}else{
			return str;
		}
	}
	
	public static void displayImage(String url, ImageView image) {
        if(options == null)
            options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, image, options);
    }
	
	public static void displayImageWithListener(String url, ImageView image, final ImageLoadCallback callback) {
        if(options == null)
            options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .build();
        // Only failure and completion reach the callback, which must be non-null.
        ImageLoader.getInstance().displayImage(url, image, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                callback.onLoadFailed();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                callback.onLoadComplete();
            }
        });
    }
}
