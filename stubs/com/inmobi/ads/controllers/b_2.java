/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.b_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class b_2 {
    public static void b(b_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void a(b_2 p0, android.widget.RelativeLayout p1) {
    }

    public static void a(b_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }
}
