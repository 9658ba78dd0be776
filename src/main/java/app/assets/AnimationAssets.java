/*
 * Bundles a font loader, two empty maps, a fixed ".ttf" extension and an AssetManager taken from
 * the Context of the View that the Drawable callback is.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import fonts.FontLoader;

import logging.LottieLog;

public final class AnimationAssets {
    public final FontLoader fontLoader = new FontLoader();
    public final HashMap fontCache = new HashMap();
    public final HashMap layerCache = new HashMap();
    public final String fontExtension = ".ttf";
    public final AssetManager assets;

    public AnimationAssets(Drawable.Callback callback) {
        // Only a View callback supplies a Context, so any other callback, null included, logs a
        // warning and leaves assets null; anything reading assets must handle null.
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
        } else {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        }
    }
}
