// Stand-in for Google Mobile Ads' obfuscated class zzbgs (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface zzbgs {
    void b(MotionEvent event);

    JSONObject zza();

    JSONObject zzb_4();

    void zzc();
}
