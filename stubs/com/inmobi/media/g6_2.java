/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.g6_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class g6_2 {
    public static void a(g6_2 p0) {
    }

    public static void a(g6_2 p0, int p1) {
    }

    public static void a(g6_2 p0, String p1) {
    }

    public static void c(g6_2 p0, String p1) {
    }

    public static void a(g6_2 p0, String p1, String p2) {
    }

    public static void b(g6_2 p0, String p1, String p2) {
    }

    public static void d(g6_2 p0, String p1, String p2) {
    }
}
