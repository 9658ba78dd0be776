/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig as seen by its activate
 * continuation (not served here; the app knows it as configclient.RemoteConfigClient): the cache
 * that continuation clears (activatedCache), the A/B testing updater (may be null), and
 * parseExperiments, which turns the experiments JSON array into one string map per experiment. */
package configclient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import abt.ExperimentUpdater;
import configcache.ConfigCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigClient {
    public final ConfigCache activatedCache;
    public final ExperimentUpdater experimentUpdater;

    public RemoteConfigClient(ConfigCache activatedCache, ExperimentUpdater experimentUpdater) {
        this.activatedCache = activatedCache;
        this.experimentUpdater = experimentUpdater;
    }

    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int n = 0; n < experiments.length(); n++) {
            JSONObject experiment = experiments.getJSONObject(n);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
