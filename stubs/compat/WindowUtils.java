/* Stand-in for AndroidX Core's WindowCompat (not served here), under the name the app imports:
 * lets the window draw behind the system bars before they are hidden. */
package compat;

import android.view.Window;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static void prepareWindow(Window window) {
        // Needs API 30 or later here; WindowCompat also handles older Android versions.
        window.setDecorFitsSystemWindows(false);
    }
}
