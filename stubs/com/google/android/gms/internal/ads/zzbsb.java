// Stand-in for Google Mobile Ads' obfuscated class zzbsb (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbsb {
    void L(zzbrq ad) throws RemoteException;

    void zze(String error) throws RemoteException;

    void zzf(String error) throws RemoteException;
}
