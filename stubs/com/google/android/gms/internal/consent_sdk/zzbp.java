/* Stand-in for Google UMP's obfuscated form request (consent_sdk.zzbp; the SDK is not served here): none is ever made, since no consent form is needed. */
package com.google.android.gms.internal.consent_sdk;

public final class zzbp {
    zzbp() {}
}
