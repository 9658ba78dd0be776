/* Stand-in for Firebase Remote Config's ConfigFetchHandler under its obfuscated name
 * com.google.firebase.remoteconfig.internal.b_2 (not served here): c = its executor, f = the fetched
 * config cache, h = the metadata (c_2), i = extra request headers, j = the default minimum fetch
 * interval (12 hours, in seconds), k = a table the app reads but does not use. b(interval, cached
 * task, headers) is the fetch step: no server exists, so nothing new arrives; the attempt is
 * recorded as a successful fetch now and the task completes with the cached config (or null). */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;

import configcache.ConfigCache;
import configdata.ConfigValues;

public final class b_2 {
    public static final long j = 43200L;
    public static final int[] k = new int[0];

    public final Executor c;
    public final ConfigCache f;
    public final c_2 h;
    public final Map<String, String> i;

    public b_2(Executor executor, ConfigCache fetchedCache, c_2 metadata, Map<String, String> headers) {
        this.c = executor;
        this.f = fetchedCache;
        this.h = metadata;
        this.i = headers;
    }

    public Task<ConfigValues> b(long minimumFetchIntervalSeconds, Task<ConfigValues> cachedFetch, Map<String, String> headers) {
        synchronized (h) {
            h.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", System.currentTimeMillis())
                    .apply();
        }
        ConfigValues cached = cachedFetch != null && cachedFetch.isSuccessful() ? cachedFetch.getResult() : null;
        return Tasks.forResult(cached);
    }
}
