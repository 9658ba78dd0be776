// Stand-in for an obfuscated Google Mobile Ads component (outside code): only the constructor that app/registry/AdLoadAdapter calls.
package com.google.android.gms.internal.ads;

public final class ic_2 {
    public ic_2(lc_2 component, zzexu context) {
    }
}
