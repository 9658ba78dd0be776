/* Stand-in for the InMobi SDK's class com.inmobi.ads.InMobiAdRequestStatus (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
