/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.controllers.a_2$k (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads.controllers;

public class a_2$k {
    public static void a(a_2 p0, java.lang.ref.WeakReference p1) {
    }

    public static void b(a_2 p0, java.lang.ref.WeakReference p1) {
    }
}
