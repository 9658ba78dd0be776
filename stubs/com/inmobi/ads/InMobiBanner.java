/* Stand-in for the InMobi SDK's class com.inmobi.ads.InMobiBanner (not served here): only the static members that the app's dispatcher cases call; no case that reaches them is constructed in the app, so they do nothing. */
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(InMobiBanner p0, banner.BannerEvent p1) {
    }
}
