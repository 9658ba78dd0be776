// Stand-in for Google Mobile Ads' obfuscated class zzblk (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzy;

import java.util.Map;

public abstract class zzblk {
    public Object e;
    public zzy g;

    public static boolean b(Map map) {
        return false;
    }

    public static Uri c(Context context, Object d, Uri uri, Object e, Object zzi, Object p) {
        return uri;
    }

    public static Uri d(Uri uri) {
        return uri;
    }

    public abstract void f(zza adView, Map map, boolean attribution, String requestId, boolean reportClick);

    public abstract void g(boolean opened);

    public abstract boolean h(zza adView, Context context, String target, String requestId);

    public abstract void i(int code);
}
