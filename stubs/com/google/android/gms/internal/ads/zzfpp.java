// Stand-in for Google Mobile Ads' obfuscated class zzfpp (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public interface zzfpp {
    void c(int code, long elapsed, Exception error);

    void d(int code, long elapsed);
}
