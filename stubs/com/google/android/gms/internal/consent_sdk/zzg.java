/* Stand-in for Google UMP's obfuscated internal error (consent_sdk.zzg; the SDK is not served here): a() turns it into a FormError. */
package com.google.android.gms.internal.consent_sdk;

import app.consent.FormError;

public final class zzg extends Exception {
    private final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, getMessage());
    }
}
