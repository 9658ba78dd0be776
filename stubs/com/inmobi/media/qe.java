/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.qe (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.media;

public class qe {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig p0, qe p1, android.content.Context p2) {
    }
}
