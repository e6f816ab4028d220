/*
 * Size helpers for image decoding: one picks an integer sample factor for a source and target
 * size, and the other works out the pixel size to aim for when loading into an ImageView.
 * getImageViewSize tries successive sources until one is positive. Among them is ImageView's max
 * width or height, read through reflection by getMaxFieldValue, which logs failures through
 * Logger.
 */
package com.image.loader.util;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

public final class ImageSizeUtils {
    /**
     * Both target dimensions must be non-zero, since they divide the source ones. For a 1000x800
     * source and a 300x300 target, FIT_INSIDE gives max(3, 2) = 3, or 2 with powers of two,
     * halving while either side stays at least the target. CROP gives min(3, 2) = 2, and also 2
     * with powers of two, halving only while both sides stay at least the target. Other scale
     * types give 1, and any result below 1, as when the source is smaller than the target, becomes
     * 1.
     */
    public static int computeSampleSize(ImageSize imageSize, ImageSize targetSize, ViewScaleType scaleType, boolean usePowerOfTwo) {
        int srcWidth = imageSize.getWidth();
        int srcHeight = imageSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int widthScale = srcWidth / targetWidth;
        int heightScale = srcHeight / targetHeight;
        int scale;
        switch (scaleType) {
            case FIT_INSIDE:
                if (usePowerOfTwo) {
                    scale = 1;
                    while (srcWidth / 2 >= targetWidth || srcHeight / 2 >= targetHeight) {
                        srcWidth /= 2;
                        srcHeight /= 2;
                        scale *= 2;
                    }
                } else {
                    scale = Math.max(widthScale, heightScale);
                }
                break;
            case CROP:
                if (usePowerOfTwo) {
                    scale = 1;
                    while (srcWidth / 2 >= targetWidth && srcHeight / 2 >= targetHeight) {
                        srcWidth /= 2;
                        srcHeight /= 2;
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(widthScale, heightScale);
                }
                break;
            default:
                scale = 1;
                break;
        }
        return scale > 0 ? scale : 1;
    }

    /**
     * Reads an int field declared on ImageView from the given view by reflection. It returns 0
     * when the field is missing or inaccessible, or when its value is not positive or equals
     * Integer.MAX_VALUE, so callers fall through to their next source.
     */
    private static int getMaxFieldValue(Object object, String fieldName) {
        int result = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (int) field.get(object);
            if (value > 0 && value < Integer.MAX_VALUE) {
                result = value;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return result;
    }

    public static ImageSize getImageViewSize(ImageView imageView, int defaultWidth, int defaultHeight) {
        DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int width = 0;
        // The measured width is used only when the layout width is not WRAP_CONTENT; a width of 0,
        // as before layout, falls through.
        if (layoutParams == null || layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = imageView.getWidth();
        }
        if (width <= 0) {
            // MATCH_PARENT and WRAP_CONTENT are negative constants, so they fall through here too.
            width = layoutParams == null ? width : layoutParams.width;
        }
        if (width <= 0) {
            width = getMaxFieldValue(imageView, "mMaxWidth");
        }
        if (width <= 0) {
            width = defaultWidth;
        }
        if (width <= 0) {
            // Last resort is the full screen width: a WRAP_CONTENT view with no max width and
            // defaultWidth 0 ends up here.
            width = displayMetrics.widthPixels;
        }
        int height = 0;
        // Height follows the same order as width: measured, layout, max field, default, screen.
        if (layoutParams == null || layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            height = imageView.getHeight();
        }
        if (height <= 0) {
            height = layoutParams == null ? height : layoutParams.height;
        }
        if (height <= 0) {
            height = getMaxFieldValue(imageView, "mMaxHeight");
        }
        if (height <= 0) {
            height = defaultHeight;
        }
        if (height <= 0) {
            height = displayMetrics.heightPixels;
        }

        return new ImageSize(width, height);

    }
}
