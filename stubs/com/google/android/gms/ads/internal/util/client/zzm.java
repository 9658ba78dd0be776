// Stand-in for Google Mobile Ads' obfuscated client log (outside code): only the members that app/registry/AdLoadAdapter and app/transcode/AdapterBridge call.
package com.google.android.gms.ads.internal.util.client;

public final class zzm {
    public static void zzh(String message, Throwable error) {
    }

    public static void zzj(String message) {
    }
}
