/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.xf (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class xf {
    public static void c(com.unity3d.ironsourceads.InitListener p0, gn p1) {
    }

    public static void d(com.unity3d.ironsourceads.InitRequest p0, android.content.Context p1, com.unity3d.ironsourceads.InitListener p2) {
    }
}
