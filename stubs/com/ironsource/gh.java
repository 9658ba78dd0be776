/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.gh (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class gh {
    public static void i(gh p0) {
    }

    public static void k(gh p0, String p1) {
    }

    public static void j(gh p0, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener p1) {
    }

    public static void f(gh p0, com.unity3d.mediation.LevelPlayAdError p1) {
    }

    public static void l(gh p0, com.unity3d.mediation.LevelPlayAdInfo p1) {
    }

    public static void s(gh p0, com.unity3d.mediation.LevelPlayAdInfo p1) {
    }
}
