/* Stand-in for Firebase Remote Config's ConfigCacheClient (not served here; the app knows it as
 * configcache.ConfigCache): one config snapshot kept in memory (storage) with a completed task for
 * it (cachedTask). put(...) stores a snapshot; b() gives the task for the stored one (result null
 * when none). The object's monitor guards cachedTask, as the app expects. */
package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigValues;

public final class ConfigCache {
    public Task<ConfigValues> cachedTask;
    public final Storage storage = new Storage();

    public ConfigCache() {
    }

    /** Stores the snapshot; the task completes with it. */
    public Task<ConfigValues> put(ConfigValues values) {
        // Writes synchronously here; ConfigCacheClient writes on its executor and completes the
        // task afterwards.
        storage.write(values);
        synchronized (this) {
            cachedTask = Tasks.forResult(values);
            return cachedTask;
        }
    }

    /** The task for the stored snapshot. */
    public synchronized Task<ConfigValues> b() {
        if (cachedTask == null) {
            cachedTask = Tasks.forResult(storage.read());
        }
        return cachedTask;
    }

    /** Where the snapshot is kept (in memory here). */
    public static final class Storage {
        private ConfigValues stored;

        synchronized void write(ConfigValues values) {
            stored = values;
        }

        synchronized ConfigValues read() {
            return stored;
        }

        public synchronized void clear() {
            stored = null;
        }
    }
}
