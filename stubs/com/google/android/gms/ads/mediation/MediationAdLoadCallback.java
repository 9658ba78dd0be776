// Stand-in for Google Mobile Ads' MediationAdLoadCallback (outside code): only the members that ads/inmobi/mediation's mapper and router use.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);

    void onFailure(String error);
}
