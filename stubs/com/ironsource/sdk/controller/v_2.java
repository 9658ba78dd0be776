/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.sdk.controller.v_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(v_2 p0, String p1) {
    }

    public static void c(v_2 p0, com.ironsource.ob_2 p1) {
    }

    public static class r_2 {
        public static void a(v_2.r_2 p0, boolean p1, String p2) {
        }
        public static void b(v_2.r_2 p0, boolean p1, String p2, String p3) {
        }
    }
}
