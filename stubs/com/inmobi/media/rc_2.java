/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.rc_2 (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class rc_2 {
    public static void b(String p0, java.util.Map p1, tc_2 p2) {
    }
}
