/* Stand-in for Google Mobile Ads' InitializationStatus (the SDK is not served here): the finished state handed to the init listener; no adapters to report. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public InitializationStatus() {}
}
