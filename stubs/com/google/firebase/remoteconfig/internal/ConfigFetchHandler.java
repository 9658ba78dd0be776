/* Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (not served here): its
 * metadata client and the backoff table (minutes) the app reads. */
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
