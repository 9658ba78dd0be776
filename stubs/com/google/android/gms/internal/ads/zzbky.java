// Stand-in for an obfuscated Google Mobile Ads event handler (outside code): app/lifecycle/ResourceReleaser names the type only.
package com.google.android.gms.internal.ads;

public interface zzbky {
}
