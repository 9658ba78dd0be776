/* Stand-in for Firebase Remote Config's activated ConfigContainer as read by the activate
 * continuation (not served here; the app knows it as configcache.ConfigFetchResult): only its A/B
 * experiments list is read. */
package configcache;

import org.json.JSONArray;

public final class ConfigFetchResult {
    public final JSONArray abtExperiments;

    public ConfigFetchResult(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }
}
