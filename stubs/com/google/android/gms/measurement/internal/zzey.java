// Stand-in for Play measurement's obfuscated logger (outside code): only the members that app/registry/AdLoadAdapter uses.
package com.google.android.gms.measurement.internal;

public class zzey {
    public Level j;

    public static class Level {
        public void b(Object value, String message) {
        }
    }
}
