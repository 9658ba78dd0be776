// Stand-in for Google Mobile Ads' obfuscated class ad (outside code): only the members that app/transport/ComponentBuilder uses.
package com.google.android.gms.internal.ads;

public final class ad {
    public ad(lc_2 parent, zzdeh a, zzcya b, zzekm c, zzfdi d, zzfcl e) {
    }
}
