/* Stand-in for an obfuscated Google Mobile Ads helper (com.google.android.gms.internal.ads.i_2; the SDK is not served here): g() lets hidden system bars come back with a swipe. */
package com.google.android.gms.internal.ads;

import android.view.WindowInsetsController;

public final class i_2 {
    private i_2() {}

    public static void g(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
