/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.x5_2$a (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class x5_2$a {
    public static void b(android.view.View p0, x5_2 p1) {
    }
}
