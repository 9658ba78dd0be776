// Stand-in for Google Mobile Ads' obfuscated class zzacn (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class zzacn {
    public static zzacn d;

    public zzacn(int type, long timeUs, long position) {
    }

    public static zzacn a(long position) {
        return null;
    }
}
