// Stand-in for Google Mobile Ads' obfuscated class zzay (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads.internal.client;

import java.util.Random;

public final class zzay {
    private zzay() {
    }

    public static Random zze() {
        return new Random();
    }
}
