// Stand-in for Play measurement's obfuscated event interceptor (outside code): only the member that app/registry/AdLoadAdapter calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzci {
    void y0(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
