/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.yp (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class yp {
    public static void i(yp p0, xk[] p1) {
    }
}
