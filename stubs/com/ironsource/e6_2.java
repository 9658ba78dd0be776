/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.e6_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class e6_2 {
    public static void c(e6_2 p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }

    public static void b(e6_2 p0, uf p1, cd p2) {
    }
}
