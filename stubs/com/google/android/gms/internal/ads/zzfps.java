// Stand-in for Google Mobile Ads' obfuscated class zzfps (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public interface zzfps {
}
