/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException (not
 * served here; the app knows it as app.remoteconfig.FetchThrottledException): a fetch refused
 * until the given time. */
package app.remoteconfig;

public class FetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FetchThrottledException(long throttleEndTimeMillis) {
        super("Fetch was throttled until " + throttleEndTimeMillis);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
