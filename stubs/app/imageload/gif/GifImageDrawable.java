// Stand-in for Glide's GifDrawable (outside code): only the fields that image/DrawableResource reads.
package app.imageload.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class GifImageDrawable extends Drawable {
    public State state;

    public static final class State {
        public Loader loader;
    }

    public static final class Loader {
        public Bitmap firstFrame;
    }
}
