/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.d6_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class d6_2 {
    public static void a(d6_2 p0, ib_2 p1, android.content.Context p2) {
    }

    public static void a(d6_2 p0, int p1) {
    }

    public static void c(d6_2 p0) {
    }
}
