// Stand-in for Google Mobile Ads' obfuscated class zzc (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzc {
    public zzc(Intent intent, zzy listener) {
    }

    public zzc(String i, String url, String m, String p, String c, String f, String e, zzy listener) {
    }

    public zzc(String i, String url, String m, String p, String c, String f, String e, Intent intent, ObjectWrapper listener, boolean custom) {
    }
}
