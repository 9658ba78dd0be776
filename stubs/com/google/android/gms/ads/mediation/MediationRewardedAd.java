// Stand-in for Google Mobile Ads' MediationRewardedAd (outside code): app/transcode/AdapterBridge names the type only.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAd {
}
