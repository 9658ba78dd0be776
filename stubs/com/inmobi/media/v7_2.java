/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.v7_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class v7_2 {
    public static void a(z1_2 p0, v7_2 p1) {
    }
}
