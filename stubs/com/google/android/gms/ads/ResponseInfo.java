/* Stand-in for Google Mobile Ads' ResponseInfo (the SDK is not served here): which adapter served a loaded ad (always the AdMob adapter here). */
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo() {
        this.adapterClassName = AdMobAdapter.class.getName();
    }

    public String getMediationAdapterClassName() { return adapterClassName; }
}
