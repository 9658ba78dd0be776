/* Stand-in for AndroidX Core's ContextCompat/ResourcesCompat under the app-like name compat.AssetHolder:
   lock is the shared lock object, DrawableLoader.getDrawable(context, id) = ContextCompat.getDrawable, and so is
   Loader.load(context, id) (image/ResourceDrawableLoader). */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AssetHolder {
    public static final Object lock = new Object();

    private AssetHolder() {
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static final class Loader {
        private Loader() {
        }

        public static Drawable load(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
