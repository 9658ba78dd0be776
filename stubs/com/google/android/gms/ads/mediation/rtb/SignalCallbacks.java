// Stand-in for Google Mobile Ads' SignalCallbacks (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);

    void onFailure(String error);
}
