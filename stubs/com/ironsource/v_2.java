/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.v_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class v_2 {
    public static void f(v_2 p0) {
    }
}
