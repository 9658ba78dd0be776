/* Stand-in for Firebase Messaging's SharedPreferencesQueue (not served here; the app knows it as
 * storage.StringSetPrefsSaver): a queue of strings kept in one SharedPreferences string, each value
 * followed by the separator. The app itself writes the queue back (androidx.activity.i_2 case 14);
 * this class loads it, and peek() gives the head or null. */
package storage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;

public final class StringSetPrefsSaver {
    public final ArrayDeque<String> values = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public StringSetPrefsSaver(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
        String stored = prefs.getString(key, "");
        if (!TextUtils.isEmpty(stored) && stored.contains(separator)) {
            for (String value : stored.split(java.util.regex.Pattern.quote(separator), -1)) {
                if (!TextUtils.isEmpty(value)) {
                    values.add(value);
                }
            }
        }
    }

    /** The first queued value, or null when empty. */
    public String peek() {
        synchronized (values) {
            return values.peek();
        }
    }
}
