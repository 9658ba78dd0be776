// Stand-in for Google Mobile Ads' obfuscated class zzgea (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zza(Throwable error);

    void zzb(Object result);
}
