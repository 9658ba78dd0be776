// Stand-in for an obfuscated Google Mobile Ads native-ad wrapper (outside code): only the constructor that app/registry/AdLoadAdapter calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public final class zzbrt {
    public zzbrt(NativeAdMapper mapper) {
    }
}
