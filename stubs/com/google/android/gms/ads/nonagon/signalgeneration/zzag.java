// Stand-in for an obfuscated Google Mobile Ads class (outside code): app/transcode/AdapterBridge names the type only.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzag {
}
