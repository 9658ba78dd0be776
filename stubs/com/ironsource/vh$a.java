/* Stand-in for the ironSource (Unity LevelPlay) SDK's class com.ironsource.vh$a (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class vh$a {
    public static void c(com.unity3d.mediation.LevelPlayInitListener p0, gn p1) {
    }
}
