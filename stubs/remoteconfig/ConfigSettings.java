/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served here; the
 * app knows it as remoteconfig.ConfigSettings): the minimum fetch interval, in seconds, set on the
 * Builder (12 hours unless set). */
package remoteconfig;

import com.google.firebase.remoteconfig.internal.b_2;

public final class ConfigSettings {
    public final long minimumFetchInterval;

    public ConfigSettings(Builder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class Builder {
        public long minimumFetchInterval = b_2.j;

        public Builder() {
        }
    }
}
