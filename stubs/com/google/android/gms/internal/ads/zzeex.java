// Stand-in for Google Mobile Ads' obfuscated class zzeex (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzeex {
    public zzeex(zzefd manager, zzeff event) {
    }
}
