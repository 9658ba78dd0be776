/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.fb_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class fb_2 {
    public static void a(fb_2 p0, w6 p1, org.json.JSONObject p2) {
    }
}
