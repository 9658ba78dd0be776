/* Stand-in for Firebase Remote Config's ConfigMetadataClient under its obfuscated name
 * com.google.firebase.remoteconfig.internal.c_2 (not served here): `a` is the settings and fetch
 * metadata preferences ("minimum_fetch_interval_in_seconds", "last_fetch_status",
 * "last_fetch_time_in_millis"). */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class c_2 {
    public final SharedPreferences a;

    public c_2(SharedPreferences prefs) {
        this.a = prefs;
    }
}
