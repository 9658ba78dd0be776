// Stand-in for Google Mobile Ads' MediationAdLoadCallback (outside code): only the members that app/registry/AdLoadAdapter and app/transcode/AdapterBridge override.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(AdError adError);

    void onFailure(String message);
}
