// Stand-in for an obfuscated Google Mobile Ads interface (outside code): app/lifecycle/ResourceReleaser implements the type only.
package com.google.android.gms.internal.ads;

public interface zzhaa {
}
