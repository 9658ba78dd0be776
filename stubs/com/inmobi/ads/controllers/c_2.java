/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.c_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class c_2 {
    public static void y(c_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void z(c_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }
}
