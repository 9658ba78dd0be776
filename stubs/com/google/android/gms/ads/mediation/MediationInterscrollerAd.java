// Stand-in for Google Mobile Ads' MediationInterscrollerAd (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd {
}
