// Stand-in for an obfuscated Google Mobile Ads rewarded-ad holder (outside code): only the field that app/transcode/AdapterBridge sets.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationRewardedAd;

public class zzbta {
    public MediationRewardedAd d;
}
