/* Stand-in for Google UMP's obfuscated entry point (consent_sdk.zza; the SDK is not served here): one per process, handing out the consent state (b()) and the form loader (c()). */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    private final zzj consentInformation;
    private final zzbn formLoader;

    private zza() {
        this.consentInformation = new zzj();
        this.formLoader = new zzbn();
    }

    public static synchronized zza a(Context context) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null.");
        if (instance == null) instance = new zza();
        return instance;
    }

    /** The consent state. */
    public zzj b() {
        return consentInformation;
    }

    /** The consent form loader. */
    public zzbn c() {
        return formLoader;
    }
}
