// Stand-in for Google Mobile Ads' obfuscated class zzgee (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public final class zzgee {
    private zzgee() {
    }

    public static void B(Object future, zzgea callback, Object executor) {
    }

    public static Object y(Object future, long timeout, TimeUnit unit, Object executor) {
        return future;
    }
}
