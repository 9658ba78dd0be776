/* Stand-in for com.google.firebase.FirebaseApp (not served here; the app knows it as
 * appinit.AppInstance): the named app instances of the process (instances, guarded by lock), the
 * default one (getInstance), its components by class (get; only the remote config component
 * exists) and j() = data collection enabled by default (manifest meta-data
 * "firebase_data_collection_default_enabled", true when absent). The default instance is made by
 * initializeApp(Context), which the stand-in FirebaseInitProvider calls when it is installed, as
 * Firebase's own provider does at process start. */
package appinit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import remoteconfig.ConfigComponent;

public final class AppInstance {
    public static final String DEFAULT_NAME = "[DEFAULT]";
    public static final Object lock = new Object();
    public static final Map<String, AppInstance> instances = new LinkedHashMap<>();

    public final Context context;
    public final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Makes the default instance for this application; later calls return it. */
    public static AppInstance initializeApp(Context context) {
        // This stub always makes an instance; Firebase's initializeApp(Context) returns null when
        // the resources hold no options.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (lock) {
            AppInstance existing = instances.get(DEFAULT_NAME);
            // One default instance per application; a new application object (as each
            // Robolectric test makes) gets a new instance.
            if (existing != null && existing.context == app) {
                return existing;
            }
            AppInstance created = new AppInstance(app, DEFAULT_NAME);
            instances.put(DEFAULT_NAME, created);
            return created;
        }
    }

    /** The default instance; throws IllegalStateException when none was initialized. */
    public static AppInstance getInstance() {
        synchronized (lock) {
            AppInstance app = instances.get(DEFAULT_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return app;
        }
    }

    /** The component of the given class, made on first use. */
    public <T> T get(Class<T> type) {
        synchronized (components) {
            Object component = components.get(type);
            if (component == null) {
                if (type == ConfigComponent.class) {
                    component = new ConfigComponent(this);
                } else {
                    throw new IllegalArgumentException("No component for " + type.getName());
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }

    /** Whether data collection is enabled by default. */
    public boolean j() {
        // Reads only the manifest here; Firebase first honours a value stored by
        // setDataCollectionDefaultEnabled.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.containsKey("firebase_data_collection_default_enabled")) {
                return meta.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Unknown package: fall back to the default.
        }
        return true;
    }
}
