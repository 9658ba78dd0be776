/* Stand-in for Google UMP's obfuscated form-loaded listener (consent_sdk.zzbl; the SDK is not served here): shows the loaded form, which shows nothing and is dismissed at once without error. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.consent.FormDismissedListener;

public final class zzbl {
    private final Activity activity;
    private final FormDismissedListener listener;

    public zzbl(Activity activity, FormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void a(zzav.Form form) {
        listener.onDismissed(null);
    }
}
