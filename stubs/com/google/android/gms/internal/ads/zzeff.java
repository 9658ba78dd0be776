// Stand-in for Google Mobile Ads' obfuscated class zzeff (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzeff {
    public zzeff(String requestId, String url, int source, long timestamp) {
    }
}
