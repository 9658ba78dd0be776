// Stand-in for Google Mobile Ads' obfuscated class zzdlu (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class zzdlu {
    public static jn o;

    private zzdlu() {
    }
}
