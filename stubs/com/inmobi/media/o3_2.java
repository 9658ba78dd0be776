/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.o3_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class o3_2 {
    public static void G() {
    }

    public static void I() {
    }
}
