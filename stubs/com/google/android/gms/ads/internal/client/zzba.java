// Stand-in for Google Mobile Ads' obfuscated class zzba (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads.internal.client;

public abstract class zzba {
    public static zzba zzc() {
        return null;
    }

    public abstract Object a(Object flag);
}
