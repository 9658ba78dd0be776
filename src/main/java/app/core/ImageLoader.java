/*
 * Holds the context, network queue and listener for an image load; results arrive through
 * LoadListener.onBitmapLoaded, where null means the download failed.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import network.NetQueue;

public final class ImageLoader {
    public final Context context;
    public NetQueue loader;
    public LoadListener listener;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public interface LoadListener {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
