/* Stand-in for Firebase Analytics' obfuscated call com.google.android.gms.internal.measurement.y_2
 * (not served here): "log event", run by zzee.b; it appends the event and a copy of its parameters
 * to zzee.events. Arguments as the app passes them: (client, origin, name, params, flag). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class y_2 implements Runnable {
    private final zzee client;
    private final String name;
    private final Bundle params;

    public y_2(zzee client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(name, params);
    }
}
