// Stand-in for Google Mobile Ads' obfuscated class zzbsq (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbsq {
    void T(String error) throws RemoteException;

    void g(String error) throws RemoteException;

    void zze(String signals) throws RemoteException;
}
