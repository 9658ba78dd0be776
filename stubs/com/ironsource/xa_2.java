/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.xa_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class xa_2 {
    public static void K(xa_2 p0) {
    }
}
