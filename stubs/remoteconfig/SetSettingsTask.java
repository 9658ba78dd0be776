/* Stand-in for Firebase Remote Config's setConfigSettingsAsync work (not served here; the app knows
 * it as remoteconfig.SetSettingsTask): a Callable that stores the settings' minimum fetch interval
 * in the config's metadata preferences ("minimum_fetch_interval_in_seconds"). */
package remoteconfig;

import java.util.concurrent.Callable;

public final class SetSettingsTask implements Callable<Void> {
    private final RemoteConfig config;
    private final ConfigSettings settings;

    public SetSettingsTask(RemoteConfig config, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores no fetch timeout, unlike Firebase, which stores it too.
        config.fetchHandler.h.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval)
                .commit();
        return null;
    }
}
