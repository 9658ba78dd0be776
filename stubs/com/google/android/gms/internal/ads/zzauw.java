// Stand-in for Google Mobile Ads' obfuscated class zzauw (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public abstract class zzauw {
    public static zzgzp H() {
        return null;
    }

    public static void J(zzauw message, lr bytes) {
    }

    public static void L(zzauw message) {
    }

    public abstract byte[] l();
}
