/* Stand-in for Firebase Analytics' obfuscated call com.google.android.gms.internal.measurement.z
 * (not served here): "set user property", run by zzee.b; it stores name -> value in
 * zzee.userProperties. Arguments as the app passes them: (client, origin, name, value, flag). */
package com.google.android.gms.internal.measurement;

public final class z implements Runnable {
    private final zzee client;
    private final String name;
    private final Object value;

    public z(zzee client, String origin, String name, Object value, boolean flag) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(name, value);
    }
}
