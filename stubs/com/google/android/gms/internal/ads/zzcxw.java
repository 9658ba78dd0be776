// Stand-in for Google Mobile Ads' obfuscated class zzcxw (outside code): only the members that app/transport/ComponentBuilder uses.
package com.google.android.gms.internal.ads;

public interface zzcxw {
    zzcxw a(zzfcl value);

    zzcxw b(zzfdi value);

    ad zzh();
}
