// Stand-in for Google Mobile Ads' obfuscated class c9_2 (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.internal.ads;

public final class c9_2 {
    public c9_2(zzbqu adapter) {
    }
}
