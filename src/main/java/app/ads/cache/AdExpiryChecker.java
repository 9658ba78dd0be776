/*
 * Runs once a minute on its handler: drops the unit's head ad once it is at least expiryMillis old
 * and, only after a drop, asks the unit to load a replacement. Each run schedules the next one.
 */
package app.ads.cache;

import android.os.Handler;

/** Every minute drops an expired ad from the head of the queue and then loads a new one. */
public final class AdExpiryChecker implements Runnable {
    public final AdUnit cache;
    public final long expiryMillis;
    public final Handler handler;
    public final long checkIntervalSeconds;

    public AdExpiryChecker(AdUnit cache, long expiryMillis, Handler handler) {
        this.cache = cache;
        this.expiryMillis = expiryMillis;
        this.handler = handler;
        this.checkIntervalSeconds = 60;
    }

    @Override
    public void run() {
        Handler h = handler;
        long iv = checkIntervalSeconds;
        AdUnit cache = this.cache;
        try {
            long expiry = expiryMillis;
            if (cache.removeExpired(expiry)) cache.loadAd();
        } catch (Exception e) {
            throw new RuntimeException("Failed to initiate AdExpiryChecker for " + cache.adUnitId + " - " + e);
        } finally {
            // Posted in finally, so the next check is queued even when the run throws; 60 seconds
            // becomes 60 * 1000 = 60000 ms.
            h.postDelayed(this, iv * 1000);
        }
    }
}
