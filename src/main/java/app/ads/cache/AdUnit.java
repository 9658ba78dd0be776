package app.ads.cache;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.ads.queue.AdHolder;
import app.ads.queue.AdLoader;

public abstract class AdUnit {
    public final Context context;
    public final String adUnitId;
    public final AdLoader queue;

    public AdUnit(Context context, String adUnitId, AdLoader queue) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.queue = queue;
    }

    public abstract void loadAd();

    /** Shows a queued ad, if there is one, on the given activity. */
    public abstract void showAd(Activity activity, AdEventCallback callback);

    public static AdRequest buildRequest() {
        Bundle extras = new Bundle();
        // Added to every ad request through the AdMob adapter's network extras.
        extras.putString("is_external_prefetch", "true");
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    /** Drops the head ad of the queue if it has expired. Returns true if it was dropped. */
    public final boolean removeExpired(long expiryMillis) {
        AdLoader cache = queue;
        // Only the head is examined, so later entries are taken to be no older than it. An empty
        // queue returns false.
        AdHolder head = (AdHolder) cache.holders.peek();
        if (head == null) return false;

        long age = System.currentTimeMillis() - head.loadedAt.timestamp;
        // Because the test is >=, an ad aged exactly 3,600,000 ms with a one-hour expiry already
        // counts as expired.
        if (age >= expiryMillis) {
            Log.i("[AdsCache]", "Ad Expired for " + adUnitId);
            cache.poll();
            return true;
        }
        return false;
    }

    /** Kicks off the repeating load and expiry-check cycle. */
    public final void startRefreshing(long intervalSeconds, int prefetchCount, long expiryMillis) {
        // Pre-fetch initial ads (prefetchCount - 1 because the repeater loads the first one)
        for (int i = 1; i < prefetchCount; i++) loadAd();

        try {
            // new Handler() binds to the calling thread's looper. On a thread without one it
            // throws, the error is only logged, and no cycle starts.
            Handler loadRepeater = new Handler();
            // Posted rather than run, so the repeater's first load happens on a later pass of the
            // looper.
            loadRepeater.post(new AdLoadRepeater(this, loadRepeater, intervalSeconds));

            Handler expiryChecker = new Handler();
            expiryChecker.post(new AdExpiryChecker(this, expiryMillis, expiryChecker));
        } catch (Exception e) {
            Log.e("[AdsCache]", e.getMessage(), e);
        }
    }
}
