// Stand-in for Google Mobile Ads' obfuscated class zzeyd (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public interface zzeyd {
    zzeyd a(zzezl component);

    hc_2 zzb_3();
}
