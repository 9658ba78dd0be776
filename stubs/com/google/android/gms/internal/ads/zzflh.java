// Stand-in for an obfuscated Google Mobile Ads span sink (outside code): only the member that app/registry/AdLoadAdapter calls.
package com.google.android.gms.internal.ads;

public interface zzflh {
    void a(zzfkw span);
}
