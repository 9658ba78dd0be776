// Stand-in for Google Mobile Ads' obfuscated copy of Dagger's Preconditions (outside code): only the member that app/registry/AdLoadAdapter and app/transcode/AdapterBridge call.
package com.google.android.gms.internal.ads;

public final class zzhjd {
    public static void b(Object value, Class<?> type) {
    }
}
