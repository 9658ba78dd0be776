/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.on (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class on {
    public static void d(gn p0) {
    }

    public static void e(jn p0, gn p1) {
    }

    public static void f() {
    }

    public static void h(en p0, jn p1) {
    }

    public static void i(jn p0, android.content.Context p1, kn p2, android.content.Context p3) {
    }
}
