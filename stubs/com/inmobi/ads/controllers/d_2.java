/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.d_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class d_2 {
    public static void y(d_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void A(d_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void z(d_2 p0) {
    }
}
