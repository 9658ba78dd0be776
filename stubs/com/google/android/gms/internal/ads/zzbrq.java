// Stand-in for Google Mobile Ads' obfuscated class zzbrq (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

public final class zzbrq {
    public zzbrq(MediationInterscrollerAd ad) {
    }
}
