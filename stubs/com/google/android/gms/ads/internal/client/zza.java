// Stand-in for Google Mobile Ads' obfuscated class zza (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads.internal.client;

public interface zza {
}
