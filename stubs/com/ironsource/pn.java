/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.pn (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class pn {
    public static void e(android.content.Context p0, kn p1, jn p2) {
    }

    public static void f(en p0, jn p1) {
    }

    public static void i(jn p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }
}
