/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.ph (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class ph {
    public static void f(ph p0, com.unity3d.mediation.LevelPlayAdInfo p1) {
    }

    public static void j(ph p0, com.unity3d.mediation.LevelPlayAdInfo p1) {
    }

    public static void i(ph p0, rh p1) {
    }

    public static void l(ph p0, String p1) {
    }

    public static void m(ph p0, com.unity3d.mediation.LevelPlayAdError p1) {
    }
}
