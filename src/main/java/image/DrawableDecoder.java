/*
 * Passes an already decoded Drawable through the image loader by wrapping it in a
 * SimpleDrawableResource, and accepts every input it is given.
 */
package image;

import android.graphics.drawable.Drawable;

import app.imageload.core.Options;
import app.imageload.core.ResourceDecoder;
import app.imageload.engine.ImageResource;

public final class DrawableDecoder implements ResourceDecoder {
    @Override // app.imageload.core.ResourceDecoder
    public final boolean handles(Object obj, Options options) {
        Drawable drawable = (Drawable) obj;
        return true;
    }

    @Override // app.imageload.core.ResourceDecoder
    public final ImageResource decode(Object obj, int i, int i2, Options options) {
        Drawable drawable = (Drawable) obj;
        // A null drawable yields null instead of a resource.
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }
}
