/*
 * Concrete drawable resource with nothing to release, sized from its intrinsic dimensions at 4
 * bytes per pixel.
 */
package image;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override // app.imageload.engine.ImageResource
    public final void recycle() {
    }

    @Override // app.imageload.engine.ImageResource
    public final int getSize() {
        Drawable drawable = this.drawable;
        // A non-positive product, such as when only one side is -1, is clamped to 1; a 10 by 20
        // drawable gives 800.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }

    @Override // app.imageload.engine.ImageResource
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
