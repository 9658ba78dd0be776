// Stand-in for AndroidX core's ResourcesCompat font callback, as font/DelayedDropRunnable calls it.
package font;

import android.graphics.Typeface;

public final class FontResources {
    public interface FontCallback {
        void onFontRetrieved(Typeface typeface);
    }
}
