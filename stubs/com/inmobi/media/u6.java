/* Stand-in for the InMobi SDK's obfuscated class com.inmobi.media.u6 (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package com.inmobi.media;

public class u6 {
}
