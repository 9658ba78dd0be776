/* Stand-in for Google datatransport's Uploader (not served here): it loads the waiting events of one
 * backend from its store. */
package config;

import requests.ConfigRequest;

public final class ConfigManager {
    public final Store store;

    public ConfigManager(Store store) {
        this.store = store;
    }

    public interface Store {
        Object load(ConfigRequest request);
    }
}
