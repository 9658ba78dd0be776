/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.a_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class a_2 {
    public static void a(a_2 p0, org.json.JSONObject p1) {
    }

    public static void a(android.content.Context p0, a_2 p1) {
    }

    public static void a(a_2 p0, com.inmobi.media.zc p1) {
    }

    public static void b(a_2 p0, com.inmobi.media.ib_2 p1) {
    }

    public static void c(a_2 p0, com.inmobi.media.ib_2 p1) {
    }
}
