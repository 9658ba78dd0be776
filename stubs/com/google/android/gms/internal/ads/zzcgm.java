// Stand-in for Google Mobile Ads' obfuscated ad web view (outside code): only the member that app/lifecycle/ResourceReleaser calls.
package com.google.android.gms.internal.ads;

public interface zzcgm {
    void destroy();
}
