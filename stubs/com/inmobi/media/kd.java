/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.kd (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class kd {
    public static void a(kd p0, Object p1) {
    }
}
