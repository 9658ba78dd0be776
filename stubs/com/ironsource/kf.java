/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.kf (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class kf {
    public static v_2 i(kf p0, w_2 p1) {
        return null;
    }
}
