// Stand-in for Play measurement's obfuscated event interceptor (outside code): only the member that app/registry/AdLoadAdapter overrides.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhi {
    void a(long timestamp, Bundle params, String origin, String name);
}
