/*
 * Keeps a map of image assets keyed by id, a folder prefix and the host Context, and swaps bitmaps
 * into map entries under a lock shared by every instance.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import animation.ImageAsset;

import logging.LottieLog;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final String imageFolder;
    public final Map<String, ImageAsset> imageAssets;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String imagePath, Map imageAssets) {
        // A non-empty path gets a trailing slash so file names can be appended directly: "images"
        // becomes "images/", while "images/", an empty string or null stays as given.
        if (!TextUtils.isEmpty(imagePath) && imagePath.charAt(imagePath.length() - 1) != '/') {
            this.imageFolder = imagePath + '/';
        } else {
            this.imageFolder = imagePath;
        }
        // Without a View there is no Context, so the caller's map is replaced by a fresh empty one
        // and context stays null.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = imageAssets;
        } else {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap();
            this.context = null;
        }
    }

    /**
     * The lock is static, so updates from all instances are serialized; an id with no entry makes
     * get return null and the assignment throws NullPointerException.
     */
    public final void updateBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            this.imageAssets.get(id).bitmap = bitmap;
        }
    }
}
