// Stand-in for Play services' BaseGmsClient (outside code): only the member that app/registry/ResultAdapter calls.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public Object zzq() {
        return null;
    }
}
