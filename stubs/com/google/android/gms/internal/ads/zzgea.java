// Stand-in for Google Mobile Ads' obfuscated future callback (outside code): only the members that app/registry/AdLoadAdapter and app/lifecycle/ResourceReleaser override.
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zza(Throwable error);

    void zzb(Object result);
}
