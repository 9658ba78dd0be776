// Stand-in for an obfuscated Google Mobile Ads callback (outside code): only the member that app/lifecycle/ResourceReleaser and app/animation/CallbackHandler override.
package com.google.android.gms.internal.ads;

public interface zzcca {
    void zza(Object value);
}
