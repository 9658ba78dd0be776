/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.kh (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class kh {
    public static void f(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, kh p1) {
    }

    public static void g(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, kh p1) {
    }

    public static void i(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, kh p1) {
    }

    public static void l(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, kh p1) {
    }

    public static void m(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, kh p1) {
    }

    public static void h(kh p0, lh p1) {
    }

    public static void k(com.ironsource.mediationsdk.logger.IronSourceError p0, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p1, kh p2) {
    }

    public static void o(com.ironsource.mediationsdk.logger.IronSourceError p0, kh p1) {
    }
}
