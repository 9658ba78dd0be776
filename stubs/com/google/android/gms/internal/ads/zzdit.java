// Stand-in for Google Mobile Ads' obfuscated class zzdit (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzdit extends Exception {
    public zzdit(String message) {
        super(message);
    }

    public zzdit(Throwable cause) {
        super(cause);
    }
}
