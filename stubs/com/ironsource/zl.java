/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.zl (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class zl {
    public static void b(zl p0, uf p1) {
    }

    public static void c(zl p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }
}
