/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.ef (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class ef {
    public static void b(ef p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }

    public static void c(ef p0, com.unity3d.ironsourceads.interstitial.InterstitialAd p1) {
    }
}
