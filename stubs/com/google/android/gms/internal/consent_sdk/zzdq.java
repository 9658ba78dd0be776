/* Stand-in for Google UMP's obfuscated provider interface (consent_sdk.zzdq; the SDK is not served here): zza() makes the thing it provides. */
package com.google.android.gms.internal.consent_sdk;

public interface zzdq {
    Object zza();
}
