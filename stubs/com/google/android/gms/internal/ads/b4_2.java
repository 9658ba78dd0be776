// Stand-in for Google Mobile Ads' obfuscated class b4_2 (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class b4_2 {
    private b4_2() {
    }

    public static long a(zzfo buffer) {
        return 0L;
    }
}
