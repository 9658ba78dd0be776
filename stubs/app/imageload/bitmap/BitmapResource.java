// Stand-in for Glide's BitmapResource (outside code): only the member that app/transcode/AdapterBridge calls.
package app.imageload.bitmap;

import android.graphics.Bitmap;

import app.imageload.engine.Resource;
import app.imageload.pool.BitmapPool;

public final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    /**
     * Recycling does nothing here, unlike Glide, which returns the bitmap to the pool.
     */
    @Override
    public void recycle() {
    }
}
