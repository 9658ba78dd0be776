// Stand-in for Google Mobile Ads' obfuscated class zzaco (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public interface zzaco {
    zzacn c(zzact input, long targetTimeUs);

    void zzb();
}
