/* Stand-in for Play Billing's obfuscated logger (internal.play_billing.zzb; Play Billing is not served here): f() logs a warning with its exception. */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {}

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
