// Stand-in for Google Mobile Ads' obfuscated class lc_2 (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.internal.ads;

public final class lc_2 {
}
