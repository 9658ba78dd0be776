// Stand-in for an obfuscated Google Mobile Ads tracker (outside code): only the member that app/animation/CallbackHandler calls.
package com.google.android.gms.internal.ads;

public interface zzflk {
    void b(Object span);
}
