/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.e9_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class e9_2 {
    public static void A(e9_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void D(e9_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void B(e9_2 p0) {
    }
}
