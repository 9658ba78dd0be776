/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.w0_2$c (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class w0_2$c {
    public static void a(android.content.Context p0, w0_2$c p1) {
    }
}
