// Stand-in for Google Mobile Ads' obfuscated class f8_2 (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzy;

import java.util.HashMap;
import java.util.Map;

public final class f8_2 implements zzy {
    public f8_2(boolean reportClick, zza adView, HashMap result, Map map) {
    }
}
