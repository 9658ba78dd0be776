// Stand-in for Play measurement's obfuscated runtime (outside code): only the members that app/registry/AdLoadAdapter uses.
package com.google.android.gms.measurement.internal;

public class zzgi {
    public zzey i;

    public static void i(zzey logger) {
    }
}
