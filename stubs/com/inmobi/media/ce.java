/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.ce (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class ce {
    public static void b(e_2 p0, com.inmobi.commons.core.configs.AdConfig p1, de p2, e5_2 p3) {
    }
}
