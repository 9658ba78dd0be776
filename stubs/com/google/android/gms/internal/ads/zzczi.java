// Stand-in for Google Mobile Ads' obfuscated class zzczi (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public interface zzczi {
    void zza();
}
