// Stand-in for Google Mobile Ads' obfuscated class zzeke (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class zzeke {
}
