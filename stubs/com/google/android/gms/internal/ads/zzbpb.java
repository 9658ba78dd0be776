// Stand-in for an obfuscated Google Mobile Ads engine reference (outside code): only the member that app/animation/CallbackHandler calls.
package com.google.android.gms.internal.ads;

public interface zzbpb {
    void e();
}
