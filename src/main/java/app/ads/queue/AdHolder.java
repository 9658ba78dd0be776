package app.ads.queue;

import com.google.android.gms.ads.ResponseInfo;

import app.ads.cache.AdEventCallback;

/**
 * One loaded ad waiting in its unit's queue, with the time it was loaded and the callback of the
 * screen that shows it.
 */
public final class AdHolder<T> {
    public final T ad;
    /**
     * Stamped when the holder is constructed, so an ad's age counts from when it was wrapped, not
     * when it was requested.
     */
    public final LoadTime loadedAt = new LoadTime();
    public ResponseInfo responseInfo;
    /**
     * Set by the screen that shows the ad and may stay null; BalloonListener checks it before use.
     */
    public AdEventCallback callback;

    public AdHolder(T ad) {
        this.ad = ad;
    }

    public static final class LoadTime {
        public final long timestamp = System.currentTimeMillis();
    }
}
