// Stand-in for Google Mobile Ads' obfuscated class e8_2 (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzy;

public final class e8_2 implements zzy {
    public e8_2(zzblk handler) {
    }
}
