/* Stand-in for Google UMP's obfuscated consent form loader (consent_sdk.zzbn; the SDK is not served here): a makes form builders, c holds the form request, which stays empty (no form is needed). */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class zzbn {
    public final zzdq a = zzav::new;
    public final AtomicReference<zzbp> c = new AtomicReference<>();

    zzbn() {}
}
