/* Stand-in for Google UMP's obfuscated form-load-failed listener (consent_sdk.zzbm; the SDK is not served here): hands the error to the dismissed listener. */
package com.google.android.gms.internal.consent_sdk;

import app.consent.FormDismissedListener;
import app.consent.FormError;

public final class zzbm {
    private final FormDismissedListener listener;

    public zzbm(FormDismissedListener listener) {
        this.listener = listener;
    }

    public void b(FormError error) {
        listener.onDismissed(error);
    }
}
