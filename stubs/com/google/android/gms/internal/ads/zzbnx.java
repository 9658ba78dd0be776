// Stand-in for Google Mobile Ads' obfuscated JavaScript engine (outside code): only the member that app/lifecycle/ResourceReleaser calls.
package com.google.android.gms.internal.ads;

public interface zzbnx {
    void c0(String key, zzbky handler);
}
