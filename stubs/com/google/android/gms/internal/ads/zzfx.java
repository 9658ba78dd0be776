// Stand-in for Google Mobile Ads' obfuscated class zzfx (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class zzfx {
    public static final byte[] f = new byte[0];

    private zzfx() {
    }
}
