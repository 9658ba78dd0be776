/* Stand-in for the ironSource (Unity LevelPlay) SDK's class com.ironsource.on$c (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class on$c {
    public static void d(android.content.Context p0, en p1) {
    }
}
