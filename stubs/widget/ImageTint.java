/* Stand-in for AndroidX Core's ImageViewCompat.setImageTintList under the app-like name widget.ImageTint:
 * setTint(view, list) tints the image view's drawable; null removes the tint. */
package widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class ImageTint {
    private ImageTint() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
