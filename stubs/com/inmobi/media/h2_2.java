/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.h2_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class h2_2 {
    public static void a(f2_2 p0, e5_2 p1) {
    }

    public static void b(e5_2 p0, String p1, boolean p2, w1_2 p3) {
    }

    public static void c(String p0, boolean p1, e5_2 p2) {
    }

    public static class b_2 {
        public static void a(f2_2 p0, h2_2.b_2 p1, android.os.Handler p2) {
        }
    }
}
