/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.hd (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class hd {
    public static void a(java.util.HashMap<?, ?> p0) {
    }
}
