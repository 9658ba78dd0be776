/*
 * Decodes animated WebP images for the image loader from two input forms, byte buffers and input
 * streams. Each nested decoder first runs a header check using the shared parser list, and the
 * stream path also uses the byte pool. It claims the input only when the check reports an animated
 * WebP. Both decode paths build a platform ImageDecoder source and go through decodeAnimated,
 * which wraps the result in an AnimatedDrawableResource that stops playback on recycle and reports
 * an estimated byte size.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.imageload.core.Options;
import app.imageload.core.ResourceDecoder;
import app.imageload.decode.HeaderDecodedListener;
import app.imageload.engine.ImageResource;
import app.imageload.pool.BytePool;
import app.imageload.util.ByteBuffers;
import app.imageload.util.ImageUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holds the header parsers and byte pool that both nested decoders read; it has no decoding logic
 * of its own.
 */
public final class AnimatedWebpDecoder {
    public final List<ImageHeaderParser> parsers;
    public final BytePool pool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> list, BytePool bytePool) {
        this.parsers = list;
        this.pool = bytePool;
    }

    /**
     * Passes the size arguments and options on to the header listener. It accepts the result only
     * if the platform returned an AnimatedImageDrawable, and any other drawable type raises
     * IOException instead of being returned.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    /**
     * Handles ByteBuffer input; unlike the stream decoder, its header check takes no byte pool.
     */
    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override // app.imageload.core.ResourceDecoder
        public final boolean handles(Object obj, Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
            // Only an ANIMATED_WEBP result returns true, so a static WebP or any other detected
            // type is declined.
            return com.bumptech.glide.load.a_2.b(animatedWebpDecoder.parsers, byteBuffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override // app.imageload.core.ResourceDecoder
        public final ImageResource decode(Object obj, int i, int i2, Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
            return AnimatedWebpDecoder.decodeAnimated(source, i, i2, options);
        }
    }

    /**
     * Wraps one animated drawable, and get returns that same instance each time, unlike
     * DrawableResource, which hands out a new drawable from the constant state.
     */
    public static final class AnimatedDrawableResource implements ImageResource {

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override // app.imageload.engine.ImageResource
        public final void recycle() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            // Stopping playback and clearing the callbacks means a recycled resource no longer
            // animates or notifies listeners.
            animatedImageDrawable.stop();
            animatedImageDrawable.clearAnimationCallbacks();
        }

        @Override // app.imageload.engine.ImageResource
        public final int getSize() {
            AnimatedImageDrawable animatedImageDrawable = this.drawable;
            int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
            int intrinsicHeight = animatedImageDrawable.getIntrinsicHeight();
            // The config is fixed to ARGB_8888, so the null check and the switch below always
            // leave bytesPerPixel at 4.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            char[] hexChars = ImageUtils.HEX_CHARS;
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            int bytesPerPixel = 4;
            switch (config) {
                case ALPHA_8:
                    bytesPerPixel = 1;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
            }
            // Doubles the single-frame size: a 100 by 50 drawable gives 4 * 50 * 100 * 2 = 40,000
            // bytes.
            return bytesPerPixel * intrinsicHeight * intrinsicWidth * 2;
        }

        @Override // app.imageload.engine.ImageResource
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override // app.imageload.engine.ImageResource
        public final Object get() {
            return this.drawable;
        }
    }

    /**
     * Handles InputStream input, and its header check also uses the shared byte pool.
     */
    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override // app.imageload.core.ResourceDecoder
        public final boolean handles(Object obj, Options options) throws IOException {
            InputStream inputStream = (InputStream) obj;
            AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
            return com.bumptech.glide.load.a_2.c(animatedWebpDecoder.pool, inputStream, animatedWebpDecoder.parsers) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override // app.imageload.core.ResourceDecoder
        public final ImageResource decode(Object obj, int i, int i2, Options options) throws IOException {
            InputStream inputStream = (InputStream) obj;
            // The source is built from a buffer, so the whole stream is read into a ByteBuffer
            // first.
            ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBuffers.fromStream(inputStream));
            return AnimatedWebpDecoder.decodeAnimated(createSource, i, i2, options);
        }
    }
}
