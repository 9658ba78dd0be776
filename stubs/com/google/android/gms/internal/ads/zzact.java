// Stand-in for Google Mobile Ads' obfuscated class zzact (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public abstract class zzact {
    public long c;
    public long d;

    public abstract boolean f(byte[] target, int offset, int length, boolean allowEndOfInput);
}
