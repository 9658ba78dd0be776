// Stand-in for Google Mobile Ads' obfuscated class hc_2 (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class hc_2 {
    public hc_2(lc_2 parent, zzezl component) {
    }
}
