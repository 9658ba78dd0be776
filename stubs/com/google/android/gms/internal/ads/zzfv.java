// Stand-in for Google Mobile Ads' obfuscated class zzfv (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public interface zzfv {
    long b(long timestamp);
}
