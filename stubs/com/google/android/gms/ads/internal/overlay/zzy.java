// Stand-in for Google Mobile Ads' obfuscated class zzy (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads.internal.overlay;

public interface zzy {
}
