// Stand-in for Google Mobile Ads' obfuscated class zzffn (outside code): only the members that app/binding/AdActionHandler and ads/inmobi/mediation/MultiCallbackRouter use.
package com.google.android.gms.internal.ads;

public final class zzffn {
    public int Z;
    public boolean T;
    public boolean j0;
}
