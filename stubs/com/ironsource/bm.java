/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.bm (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class bm {
    public static void c(bm p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }

    public static void b(bm p0, com.unity3d.ironsourceads.rewarded.RewardedAd p1) {
    }
}
