// Stand-in for Google Mobile Ads' MediationNativeAdCallback (outside code): only the members that ads/inmobi/mediation/InMobiNativeMapper uses.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
}
