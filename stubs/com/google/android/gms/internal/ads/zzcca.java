// Stand-in for Google Mobile Ads' obfuscated class zzcca (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.internal.ads;

public interface zzcca {
    void zza(Object result);
}
