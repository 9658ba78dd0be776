/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.cf (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class cf {
    public static void b(cf p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }

    public static void c(cf p0, uf p1) {
    }
}
