// Stand-in for an obfuscated Google Mobile Ads trace span (outside code): only the members that app/registry/AdLoadAdapter and app/animation/CallbackHandler call.
package com.google.android.gms.internal.ads;

public interface zzfkw {
    void e(Throwable error);

    void F(boolean success);

    Object zzm();
}
