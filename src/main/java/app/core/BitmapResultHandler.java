/*
 * Handles the success side of an image download by forwarding the bitmap to the ImageSaveCallback,
 * used here as an ImageLoader.LoadListener, while ResultAdapter reports failures to the same kind
 * of listener as null.
 */
package app.core;

import android.graphics.Bitmap;

import jalnovex.ImageSaveCallback;
import network.NetResult;

public final class BitmapResultHandler implements NetResult.Listener<Bitmap> {
    public final String key;
    public final ImageLoader.LoadListener source;

    public BitmapResultHandler(String key, ImageSaveCallback callback, String extra) {
        this.key = key;
        this.source = callback;
    }

    @Override
    public final void onResponse(Bitmap bitmap) {
        source.onBitmapLoaded(bitmap);
    }
}
