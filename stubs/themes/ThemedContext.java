// Stand-in for AppCompat's ContextThemeWrapper (outside code): only the constructor that image/ResourceDrawableLoader calls.
package themes;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public final class ThemedContext extends ContextWrapper {
    public ThemedContext(Context base, Resources.Theme theme) {
        // The theme is dropped, unlike ContextThemeWrapper, which applies it.
        super(base);
    }
}
