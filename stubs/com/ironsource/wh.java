/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.wh (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class wh {
    public static void d(wh p0, Runnable p1) {
    }
}
