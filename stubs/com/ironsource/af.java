/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.af (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class af {
    public static void i(af p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {
    }
}
