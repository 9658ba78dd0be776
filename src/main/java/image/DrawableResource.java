/*
 * Base resource for drawables held by the image loader. It owns one drawable, prepares its bitmap
 * before drawing, and hands callers a fresh copy from the drawable's constant state when one
 * exists.
 */
package image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.imageload.engine.ImageResource;
import app.imageload.engine.Preparable;
import app.imageload.gif.GifImageDrawable;

import validation.Checks;

public abstract class DrawableResource<T extends Drawable> implements ImageResource, Preparable {

    public final T drawable;

    public DrawableResource(T t) {
        Checks.notNull(t);
        this.drawable = t;
    }

    @Override // app.imageload.engine.Preparable
    public void prepare() {
        T t = this.drawable;
        // Only bitmap and GIF drawables are prepared; any other type is left untouched.
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
            return;
        }
        if (t instanceof GifImageDrawable) {
            ((GifImageDrawable) t).state.loader.firstFrame.prepareToDraw();
        }
    }

    @Override // app.imageload.engine.ImageResource
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // A drawable with no constant state cannot be copied, so the shared instance itself is
        // returned.
        return constantState == null ? t : constantState.newDrawable();
    }
}
