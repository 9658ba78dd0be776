// Stand-in for Google Mobile Ads' obfuscated class zzcca (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.ads;

public interface zzcca {
    void zza(Object result);
}
