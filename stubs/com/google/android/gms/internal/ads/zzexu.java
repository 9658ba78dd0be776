// Stand-in for an obfuscated Google Mobile Ads context (outside code): app/registry/AdLoadAdapter names the type only.
package com.google.android.gms.internal.ads;

public class zzexu {
}
