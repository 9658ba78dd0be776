// Stand-in for Google Mobile Ads' obfuscated class a4_2 (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class a4_2 {
    private a4_2() {
    }

    public static int d(byte[] data, int position) {
        return 0;
    }
}
