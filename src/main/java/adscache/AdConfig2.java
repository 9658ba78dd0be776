package adscache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of one ad unit of the cache.
 */
public final class AdConfig2 {
    public final String adUnitId;
    public final String format;
    public final int queueSize;
    public final long loadInterval;

    public AdConfig2(String adUnitId, String format, int queueSize, long loadInterval) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.queueSize = queueSize;
        this.loadInterval = loadInterval;
    }

    /**
     * One entry of the string-array resource, a JSON object with the same keys as the JSON
     * configuration.
     */
    public AdConfig2(String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            // A malformed entry fails here as an unchecked exception that carries the entry text,
            // so no half-built config is ever created.
            throw new IllegalArgumentException("Invalid ad unit configuration: " + json, e);
        }
        this.adUnitId = object.optString("adUnitId");
        // A missing format stays null. A missing or non-numeric queueSize becomes 1, and
        // loadInterval becomes 60.
        this.format = object.optString("format", null);
        this.queueSize = object.optInt("queueSize", 1);
        this.loadInterval = object.optLong("loadInterval", 60);
    }
}
