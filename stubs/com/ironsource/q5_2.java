/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.q5_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class q5_2 {
    public static void d(q5_2 p0) {
    }
}
