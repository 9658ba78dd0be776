// Stand-in for AndroidX core's ResourcesCompat drawable loader (outside code): only the member that image/ResourceDrawableLoader calls.
package font;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesHelper {
    public static final class DrawableLoader {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
