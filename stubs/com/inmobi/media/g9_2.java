/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.g9_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class g9_2 {
    public static void a(h9_2 p0, boolean p1, g9_2 p2, j9_2 p3) {
    }
}
