// Stand-in for an obfuscated Google Mobile Ads request (outside code): app/transcode/AdapterBridge names the type only.
package com.google.android.gms.internal.ads;

public class zzcya {
}
