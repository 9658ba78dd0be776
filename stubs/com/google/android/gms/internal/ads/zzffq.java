// Stand-in for Google Mobile Ads' obfuscated class zzffq (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzffq {
    public String b;
}
