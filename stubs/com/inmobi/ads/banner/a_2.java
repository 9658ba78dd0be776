/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.ads.banner.a_2 (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package com.inmobi.ads.banner;

public class a_2 {
}
