/* Stand-in for the Google Mobile Ads AdMob mediation adapter class (the SDK is not served here): only its class (name) is used, to key network extras. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
