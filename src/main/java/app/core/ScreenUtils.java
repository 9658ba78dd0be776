/*
 * Reads the activity's default display metrics. getScreenWidth and getScreenHeight measure afresh
 * on every call, while loadMetrics and its two aliases store the size in static fields that stay
 * zero until one of them runs.
 */
package app.core;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels, read from the activity's display.
 */
public final class ScreenUtils {
    /**
     * Changes only when loadMetrics, initScreenSize or initLayout runs, so it keeps older values
     * after the display size changes.
     */
    public static int screenWidth;
    public static int screenHeight;

    private ScreenUtils() {
    }

    public static DisplayMetrics metrics(Activity activity) {
        // A new DisplayMetrics is made on each call and filled in place by getMetrics.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * Keeps the screen size in screenWidth and screenHeight.
     */
    public static void loadMetrics(Activity activity) {
        DisplayMetrics metrics = metrics(activity);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static void initScreenSize(Activity activity) {
        loadMetrics(activity);
    }

    public static void initLayout(Activity activity) {
        loadMetrics(activity);
    }
}
