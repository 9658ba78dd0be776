// Stand-in for an obfuscated Google Mobile Ads callback (outside code): only the constructor that app/registry/AdLoadAdapter and app/transcode/AdapterBridge call.
package com.google.android.gms.internal.ads;

public final class c9_2 {
    public c9_2(zzbqu adapter) {
    }
}
