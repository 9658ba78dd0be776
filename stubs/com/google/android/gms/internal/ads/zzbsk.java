// Stand-in for an obfuscated Google Mobile Ads rewarded-ad listener (outside code): only the members that app/transcode/AdapterBridge calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbsk {
    void zzf(Object error) throws RemoteException;

    void zze(String message) throws RemoteException;

    void zzg() throws RemoteException;
}
