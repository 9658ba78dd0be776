/* Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here): initialization completes at once, with no network. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** How many times initialize was called; a test may read it. */
    public static int initCount;

    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Completes at once: the listener is told before this returns. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null.");
        initCount++;
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }
}
