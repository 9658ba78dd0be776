/* Stand-in for the ironSource (Unity LevelPlay) SDK's obfuscated class com.ironsource.th (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.ironsource;

public class th {
    public static void j(th p0, uh p1) {
    }

    public static void g(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1) {
    }

    public static void i(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1) {
    }

    public static void p(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1) {
    }

    public static void s(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1) {
    }

    public static void l(com.ironsource.mediationsdk.logger.IronSourceError p0, th p1) {
    }

    public static void q(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1, boolean p2) {
    }

    public static void h(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1, com.ironsource.mediationsdk.model.Placement p2) {
    }

    public static void k(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p0, th p1, com.ironsource.mediationsdk.model.Placement p2) {
    }
}
