/* Stand-in for Google UMP's obfuscated thread check (consent_sdk.zzcr; the SDK is not served here): a() fails off the main thread. */
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzcr {
    private zzcr() {}

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
