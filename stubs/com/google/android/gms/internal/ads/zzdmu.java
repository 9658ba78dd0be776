// Stand-in for Google Mobile Ads' obfuscated class zzdmu (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public interface zzdmu {
    boolean onTouch(View view, MotionEvent event);

    void onClick(View view);

    Map zzm();

    JSONObject zzo();

    JSONObject zzp();
}
