/* Stand-in for the InMobi SDK's class com.inmobi.sdk.InMobiSdk (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(android.content.Context p0, SdkInitializationListener p1, String p2, org.json.JSONObject p3) {
    }

    public static void b() {
    }

    public static void c(SdkInitializationListener p0, String p1) {
    }
}
