/* Stand-in for Firebase Remote Config's RemoteConfigComponent (not served here; the app knows it as
 * remoteconfig.ConfigComponent): makes and keeps the default RemoteConfig of an app instance, with
 * in-memory caches for defaults, fetched and activated values, settings kept in SharedPreferences,
 * and an executor that posts work to the main looper. */
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import appinit.AppInstance;
import configcache.ConfigCache;

public final class ConfigComponent {
    private final AppInstance app;
    private RemoteConfig defaultConfig;

    public ConfigComponent(AppInstance app) {
        this.app = app;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            Context context = app.context;
            Handler main = new Handler(Looper.getMainLooper());
            // Main looper; Firebase uses background executors.
            Executor executor = main::post;
            SharedPreferences settings = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
            b_2 fetchHandler = new b_2(executor, new ConfigCache(), new c_2(settings), new HashMap<>());
            // In-memory caches; Firebase keeps them in files.
            defaultConfig = new RemoteConfig(context, executor, new ConfigCache(), new ConfigCache(), fetchHandler);
        }
        return defaultConfig;
    }
}
