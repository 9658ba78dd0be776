// Stand-in for Google Mobile Ads' NativeAdMapper (outside code): app/registry/AdLoadAdapter names the type only.
package com.google.android.gms.ads.mediation;

public class NativeAdMapper {
}
