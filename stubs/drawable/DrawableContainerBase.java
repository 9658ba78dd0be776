// Stand-in for AppCompat's DrawableContainerCompat (outside code): only the members that drawable/StateListDrawableImpl calls or overrides.
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Here selectDrawable always returns false and leaves currentIndex unchanged, and draw, setAlpha
 * and setColorFilter do nothing, unlike AppCompat's container, which switches to and draws the
 * selected child.
 */
public abstract class DrawableContainerBase extends Drawable {
    public ContainerState containerState;
    public int currentIndex = -1;
    public Drawable currentDrawable;
    public Drawable lastDrawable;

    public boolean selectDrawable(int index) {
        return false;
    }

    public void initializeDrawable(Drawable drawable) {
    }

    public abstract ContainerState cloneConstantState();

    public abstract void setConstantState(ContainerState state);

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public abstract static class ContainerState extends Drawable.ConstantState {
        public Drawable[] drawables;
        public int childCount;

        public ContainerState(ContainerState source, DrawableContainerBase owner, Resources res) {
        }

        public void mutate() {
        }

        public final Drawable getChild(int index) {
            return drawables[index];
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
