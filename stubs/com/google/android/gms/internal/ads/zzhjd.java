// Stand-in for Google Mobile Ads' obfuscated class zzhjd (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.internal.ads;

public final class zzhjd {
    private zzhjd() {
    }

    public static void b(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
