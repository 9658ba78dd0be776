/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.e_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class e_2 {
    public static void j(e_2 p0, com.inmobi.ads.InMobiAdRequestStatus p1) {
    }

    public static void o(e_2 p0, com.inmobi.media.zc p1) {
    }

    public static void p(e_2 p0, byte[] p1) {
    }

    public static void k(e_2 p0, String p1) {
    }

    public static void m(e_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void l(e_2 p0, com.inmobi.ads.banner.a_2 p1) {
    }

    public static void u(e_2 p0) {
    }
}
