// Stand-in for Google Mobile Ads' obfuscated flag table (outside code): only the flag that app/animation/CallbackHandler reads, off.
package com.google.android.gms.internal.ads;

public final class zzbfm {
    public static final Flag d = new Flag();

    public static final class Flag {
        public Object d() {
            return false;
        }
    }
}
