/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.zh (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class zh {
    public static void a(zh p0, String p1) {
    }
}
