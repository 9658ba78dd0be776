// Stand-in for an obfuscated Google Mobile Ads class (outside code): only the member that app/lifecycle/ResourceReleaser calls.
package com.google.android.gms.internal.ads;

public interface zzctv {
    void zzq();
}
