/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.oe (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class oe {
    public static void a(oe p0) {
    }
}
