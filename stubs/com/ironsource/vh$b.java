/* Stand-in for the ironSource (Unity LevelPlay) SDK's class com.ironsource.vh$b (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class vh$b {
    public static void b(com.unity3d.mediation.LevelPlayInitListener p0, gn p1) {
    }

    public static void c(com.unity3d.mediation.LevelPlayInitRequest p0, en p1, android.content.Context p2, com.unity3d.mediation.LevelPlayInitListener p3) {
    }
}
