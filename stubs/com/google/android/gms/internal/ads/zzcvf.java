// Stand-in for Google Mobile Ads' obfuscated class zzcvf (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.internal.ads;

public final class zzcvf {
}
