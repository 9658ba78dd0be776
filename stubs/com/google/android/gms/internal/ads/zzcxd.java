// Stand-in for an obfuscated Google Mobile Ads module (outside code): app/transcode/AdapterBridge only constructs it.
package com.google.android.gms.internal.ads;

public final class zzcxd {
}
