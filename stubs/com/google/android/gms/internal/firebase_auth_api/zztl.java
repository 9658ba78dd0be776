// Stand-in for Firebase Auth's obfuscated API callback zztl (outside code): only the members that the dispatchers use.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zztl {
    public Callbacks a;
    public Log b;

    public abstract void b(zzoa credential);

    public abstract void c(Status status);

    public abstract void e(zzxb result);

    public interface Callbacks {
        void W1(String accountInfo) throws RemoteException;
    }

    public interface Log {
        void b(String message, Throwable error, Object[] args);
    }
}
