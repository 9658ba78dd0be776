// Stand-in for Google Mobile Ads' obfuscated class zzbew (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbew {
    private zzbew() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
