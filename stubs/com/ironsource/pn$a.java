/* Stand-in for the ironSource (Unity LevelPlay) SDK's class com.ironsource.pn$a (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class pn$a {
    public static void c(en p0, jn p1) {
    }
}
