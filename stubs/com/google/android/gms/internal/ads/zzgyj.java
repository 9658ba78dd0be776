// Stand-in for Google Mobile Ads' obfuscated class zzgyj (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzgyj {
    private zzgyj() {
    }

    public static lr A(byte[] bytes, int offset, int length) {
        return null;
    }
}
