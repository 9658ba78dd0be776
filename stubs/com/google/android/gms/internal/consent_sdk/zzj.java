/* Stand-in for Google UMP's obfuscated ConsentInformation implementation (consent_sdk.zzj; the SDK is not served here): no consent form is needed, and a() (canRequestAds) is true. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentInfo;

public final class zzj implements ConsentInfo {
    zzj() {}

    /** canRequestAds: always true here. */
    public boolean a() {
        return true;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, UpdateSuccessListener onSuccess) {
        if (onSuccess != null) new Handler(Looper.getMainLooper()).post(onSuccess::onUpdateSuccess);
    }
}
