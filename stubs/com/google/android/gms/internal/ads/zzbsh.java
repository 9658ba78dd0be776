// Stand-in for an obfuscated Google Mobile Ads native-ad listener (outside code): only the members that app/registry/AdLoadAdapter calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbsh {
    void zzf(Object error) throws RemoteException;

    void zze(String message) throws RemoteException;

    void V2(zzbrt ad) throws RemoteException;
}
