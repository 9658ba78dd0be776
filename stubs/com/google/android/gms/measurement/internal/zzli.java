// Stand-in for Google Analytics for Firebase's obfuscated class zzli (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public interface zzli {
    void l(String name, int status, Throwable error, byte[] response, Map headers);
}
