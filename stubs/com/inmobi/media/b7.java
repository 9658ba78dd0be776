/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.b7 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class b7 {
    public static void a(b7 p0, android.content.Context p1) {
    }

    public static void a(b7 p0, android.content.Context p1, String p2, u6 p3) {
    }
}
