/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.g6_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class g6_2 {
    public static void b(g6_2 p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }

    public static void c(g6_2 p0, com.unity3d.ironsourceads.banner.BannerAdView p1) {
    }
}
