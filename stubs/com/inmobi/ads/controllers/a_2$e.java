/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.a_2$e (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class a_2$e {
    public static void a(com.inmobi.media.i8_2 p0, a_2 p1) {
    }
}
