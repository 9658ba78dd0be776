/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.e4_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class e4_2 {
    public static void a(e4_2 p0, Object p1, boolean p2) {
    }
}
