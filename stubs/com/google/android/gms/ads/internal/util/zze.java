// Stand-in for Google Mobile Ads' obfuscated class zze (outside code): only the members that the dispatchers use.
package com.google.android.gms.ads.internal.util;

public final class zze {
    private zze() {
    }

    public static void zza(String message) {
    }
}
