/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served here; the app knows
 * it as remoteconfig.RemoteConfig). No server exists: values come from the activated config, else
 * from the defaults the app put into defaultsClient (its R.xml.remote_config_defaults), else "".
 * activate() moves a fetched config newer than the active one into use; since a fetch brings
 * nothing here, it completes with false. The app's fetch chain calls activate() through its own
 * dispatcher (balloon.BalloonListener case 5). */
package remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Locale;
import java.util.concurrent.Executor;

import configcache.ConfigCache;
import configdata.ConfigValues;

public final class RemoteConfig {
    public final Context context;
    public final Executor executor;
    public final ConfigCache defaultsClient;
    public final b_2 fetchHandler;
    private final ConfigCache activatedCache;

    RemoteConfig(Context context, Executor executor, ConfigCache defaultsClient, ConfigCache activatedCache, b_2 fetchHandler) {
        this.context = context;
        this.executor = executor;
        this.defaultsClient = defaultsClient;
        this.activatedCache = activatedCache;
        this.fetchHandler = fetchHandler;
    }

    /** Activates the last fetched config if it is newer than the active one; true if it did. */
    public Task<Boolean> activate() {
        ConfigValues fetched = fetchHandler.f.b().getResult();
        ConfigValues active = activatedCache.b().getResult();
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        // Only stores here; Firebase also clears the fetched cache and updates A/B experiments.
        activatedCache.put(fetched);
        return Tasks.forResult(true);
    }

    /** The value as text: active config, then defaults, then "". */
    public String getString(String key) {
        String value = lookup(key);
        return value != null ? value : "";
    }

    /** The "showNextInterAd" value as a boolean (false when missing or not a boolean word). */
    public boolean getShowNextInterAd() {
        String value = lookup("showNextInterAd");
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            case "0": case "false": case "f": case "no": case "n": case "off": case "":
                return false;
            default:
                Log.w("FirebaseRemoteConfig", "Value of showNextInterAd is not a boolean: " + value);
                return false;
        }
    }

    private String lookup(String key) {
        for (ConfigCache cache : new ConfigCache[] {activatedCache, defaultsClient}) {
            ConfigValues values = cache.b().getResult();
            if (values != null && values.values.has(key)) {
                return values.values.optString(key);
            }
        }
        return null;
    }
}
