// Stand-in for an obfuscated Google Mobile Ads component builder (outside code): only the members that app/registry/AdLoadAdapter overrides.
package com.google.android.gms.internal.ads;

public interface zzeyf {
    zzeyf b(zzexu context);

    ic_2 zzb();
}
