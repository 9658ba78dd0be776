// Stand-in for an obfuscated Google Mobile Ads adapter (outside code): app/registry/AdLoadAdapter and app/transcode/AdapterBridge name the type only.
package com.google.android.gms.internal.ads;

public interface zzbqu {
}
