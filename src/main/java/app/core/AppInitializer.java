package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.InterstitialAds;

/**
 * Screen start-up helpers: preloading the next interstitial, immersive dialogs and the network
 * check.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    /**
     * Preloads the interstitial that the screen shows later; InterstitialAds skips it once the
     * full version is bought.
     */
    public static Boolean initialize(Activity activity) {
        InterstitialAds.loadInterstitial(activity);
        // This always returns TRUE, whether or not the load succeeds.
        return Boolean.TRUE;
    }

    /**
     * init, check and checkReady only run initialize; check passes on its result.
     */
    public static void init(Activity activity) {
        initialize(activity);
    }

    public static Boolean check(Activity activity) {
        return initialize(activity);
    }

    public static void checkReady(Activity activity) {
        initialize(activity);
    }

    /**
     * Only the system bars are hidden; no ad is loaded here.
     */
    public static void refresh(Activity activity) {
        FullScreenHelper.enterFullScreen(activity);
    }

    /**
     * Hides the system bars behind a dialog and lets it take focus again; callers shown with
     * FLAG_NOT_FOCUSABLE so the bars do not flash in.
     */
    public static void setupDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (window == null) {
            return;
        }
        // With IMMERSIVE_STICKY a swipe shows the bars for a moment, then they hide again by
        // themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void applyDialogStyle(Dialog dialog) {
        setupDialog(dialog);
    }

    /**
     * This is false when the service is missing or no network is active. Being connected does not
     * prove the promo server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
