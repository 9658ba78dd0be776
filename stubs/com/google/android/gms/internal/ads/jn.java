// Stand-in for Google Mobile Ads' obfuscated class jn (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public abstract class jn {
    public int d;

    public abstract Object get(int index);
}
