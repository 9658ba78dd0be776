// Stand-in for Google Mobile Ads' obfuscated class zzfrq (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzfrq extends Exception {
    public zzfrq(int code, Throwable cause) {
        super(cause);
    }
}
