// Stand-in for Glide's DefaultOnHeaderDecodedListener (outside code): only the constructor that image/AnimatedWebpDecoder calls.
package app.imageload.decode;

import android.graphics.ImageDecoder;

import app.imageload.core.Options;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public HeaderDecodedListener(int width, int height, Options options) {
    }

    /**
     * No-op; Glide sets target size.
     */
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}
