// Stand-in for Google Mobile Ads' obfuscated class lc_2 (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter and app/transport/ComponentBuilder use.
package com.google.android.gms.internal.ads;

public final class lc_2 {
}
