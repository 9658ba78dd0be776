/* Stand-in for Firebase Remote Config's ConfigContainer (not served here; the app knows it as
 * configdata.ConfigValues): one config snapshot: key/value pairs, fetch time, A/B experiments,
 * personalization metadata and template version. DEFAULT_FETCH_TIME (the epoch) marks defaults. */
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigValues {
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject values;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    public final long templateVersion;

    /** Copies the values; throws JSONException when they cannot be copied. */
    public ConfigValues(JSONObject values, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        this.values = new JSONObject(values.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersion = templateVersion;
    }
}
