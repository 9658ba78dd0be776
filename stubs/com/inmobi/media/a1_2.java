/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.a1_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class a1_2 {
    public static void b(g_2 p0, String p1) {
    }

    public static void c(String p0) {
    }
}
