/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.vh (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class vh {
    public static void d(android.content.Context p0, com.unity3d.mediation.LevelPlayInitRequest p1, com.unity3d.mediation.LevelPlayInitListener p2) {
    }

    public static void e(com.unity3d.mediation.LevelPlayInitListener p0, hh p1) {
    }

    public static void f(com.unity3d.mediation.LevelPlayInitListener p0, gn p1) {
    }
}
