package adscache;

import android.app.Activity;
import android.content.Context;

import org.json.JSONArray;

import java.util.Collections;
import java.util.Map;

import app.ads.cache.AdUnit;
import loading.AdsListener;

/**
 * The ad cache: its configuration, and the ad units that AdsCacheInitializer builds from it once
 * the ads SDK is ready.
 */
public final class AdsCache {
    public final Context context;
    public final JSONArray jsonConfig;
    public final AdsListener listener;
    /**
     * This starts as an empty immutable map, so every unit reports 0 until the whole map is
     * replaced.
     */
    public Map<String, AdUnit> adUnits = Collections.emptyMap();

    public AdsCache(Activity activity, JSONArray jsonConfig, AdsListener listener) {
        this.context = activity;
        this.jsonConfig = jsonConfig;
        this.listener = listener;
    }

    /**
     * How many loaded ads the unit has waiting; 0 for an unknown unit.
     */
    public int availableCount(String adUnitId) {
        AdUnit unit = adUnits.get(adUnitId);
        // The count is the number of holders queued right now, not the configured queueSize.
        return unit == null ? 0 : unit.queue.holders.size();
    }
}
