// Stand-in for Google Mobile Ads' obfuscated class zzfmt (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public interface zzfmt {
    void a(String url, Object extra);
}
