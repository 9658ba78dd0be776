/* Stand-in for the InMobi SDK's class com.inmobi.unifiedId.InMobiUnifiedIdService (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a() {
    }
}
