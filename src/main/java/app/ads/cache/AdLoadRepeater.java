package app.ads.cache;

import android.os.Handler;
import android.util.Log;

/**
 * Loads an ad for the unit, then runs again every {@code intervalSeconds}
 * seconds, even when loading failed.
 */
public final class AdLoadRepeater implements Runnable {
    public final AdUnit cache;
    public final Handler handler;
    public final long intervalSeconds;

    public AdLoadRepeater(AdUnit cache, Handler handler, long intervalSeconds) {
        this.cache = cache;
        this.handler = handler;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public void run() {
        long iv = intervalSeconds;
        Handler h = handler;
        try {
            cache.loadAd();
        } catch (Exception e) {
            Log.e("[AdsCache]", "Failed to load ad", e);
        } finally {
            // Rescheduled in finally, so a failing load never stops the cycle. Example:
            // intervalSeconds 30 gives a 30,000 ms delay.
            h.postDelayed(this, iv * 1000);
        }
    }
}
