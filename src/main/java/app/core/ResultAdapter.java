package app.core;

import jalnovex.ImageSaveCallback;
import network.NetResult;

/**
 * Error-side counterpart of BitmapResultHandler that keeps the same listener.
 */
public final class ResultAdapter implements NetResult.ErrorListener {
    public final ImageLoader.LoadListener source;

    public ResultAdapter(ImageSaveCallback callback) {
        this.source = callback;
    }

    /**
     * A failed download is reported as a null bitmap, so the download chain still moves on.
     */
    @Override
    public final void onErrorResponse(Exception error) {
        source.onBitmapLoaded(null);
    }
}
