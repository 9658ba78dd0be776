// Stand-in for an obfuscated Play services base interface (outside code): only the member that app/lifecycle/ResourceReleaser overrides.
package com.google.android.gms.internal.base;

public interface zaq {
    int a(int value);
}
