/*
 * Hides the system bars for an activity, using the WindowInsetsController on API 30 and above and
 * the legacy system UI visibility flags below that.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import compat.WindowUtils;

public abstract class FullScreenHelper {
    
    public static void enterFullScreen(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowUtils.prepareWindow(window);
            // With no insets controller both calls are skipped, so the bars stay visible.
            if (window.getInsetsController() != null) {
                window.getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                com.google.android.gms.internal.ads.i_2.g(window.getInsetsController());
            }
        } else {
            // These flags hide only the navigation bar and hide it again after a swipe shows it
            // briefly; the status bar is not hidden on this path.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
