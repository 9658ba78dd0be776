/* Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient (not served here):
 * fetch metadata in SharedPreferences (frcMetadata), guarded by frcInfoLock. Status values: -1
 * success, 1 failure, 2 throttled. */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final Object frcInfoLock = new Object();
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public void updateLastFetchAsFailed() {
        synchronized (frcInfoLock) {
            frcMetadata.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void updateLastFetchAsThrottled() {
        synchronized (frcInfoLock) {
            frcMetadata.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
