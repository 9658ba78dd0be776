// Stand-in for Google Mobile Ads' obfuscated class zzm (outside code): only the members that the dispatchers use.
package com.google.android.gms.ads.internal.util.client;

public final class zzm {
    private zzm() {
    }

    public static void zzh(String message, Throwable error) {
    }

    public static void zzj(String message) {
    }
}
