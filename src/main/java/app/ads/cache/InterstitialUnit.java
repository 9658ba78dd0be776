/*
 * Keeps a bounded queue of interstitial ads filled and hands them out one at a time. Construction
 * starts the refresh cycle, so the repeater and expiry checker drive loadAd from then on. A
 * successful load wraps the ad in an AdHolder, sets its paid-event and full-screen listeners and
 * offers it to the queue. showAd polls the head, attaches the caller's callback, shows the ad and
 * then requests another.
 */
package app.ads.cache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.runnables.CompletionCallback;
import app.ads.queue.AdHolder;
import app.ads.queue.AdLoader;

/**
 * Keeps a queue of pre-loaded interstitial ads; queued ads expire after one hour.
 */
public final class InterstitialUnit extends AdUnit {

    public InterstitialUnit(Context context, String adUnitId, AdLoader<InterstitialAd> queue, long checkInterval) {
        super(context, adUnitId, queue);
        // Prefetches up to the queue's capacity; expiry is 3,600,000 ms, one hour.
        startRefreshing(checkInterval, queue.capacity, 3_600_000L);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void loadAd() {
        final String id = adUnitId;
        // Only the head is checked, so at most one stale ad leaves per call; doing it before the
        // capacity test lets a full queue with an expired head take a fresh ad.
        removeExpired(3_600_000L);

        AdLoader<InterstitialAd> cache = queue;
        int queued = cache.holders.size();
        // A full queue returns without a request; with capacity 2 and 2 queued nothing is loaded.
        if (queued >= cache.capacity) {
            Log.i("[AdsCache]", "Queue Already full with " + cache.capacity + " ads");
            return;
        }

        try {
            Log.d("[AdsCache]", "Loading Interstitial Ad for " + id);
            AdRequest request = buildRequest();
            InterstitialAd.load(context, id, request,
                    new InterstitialAdLoadCallback() {
                        @Override public void onAdLoaded(InterstitialAd ad) {
                            AdHolder<InterstitialAd> holder = new AdHolder<>(ad);
                            holder.responseInfo = ad.getResponseInfo();
                            ad.setOnPaidEventListener(new CompletionCallback(6, holder));
                            // Callbacks are set before queuing, so whoever polls the holder only
                            // needs to attach an AdEventCallback.
                            ad.setFullScreenContentCallback(new InterstitialCallback(holder));
                            cache.offer(holder);
                        }
                        @Override public void onAdFailedToLoad(LoadAdError err) { Log.e("[AdsCache]", err.toString()); }
                    });
        } catch (Exception e) { Log.e("[AdsCache]", e.getMessage(), e); }
    }

    @Override
    public void showAd(Activity activity, AdEventCallback callback) {
        AdHolder<InterstitialAd> holder = queue.poll();
        if (holder != null) {
            // Assigned before show so InterstitialCallback forwards the first event to this
            // caller.
            holder.callback = callback;
            holder.ad.show(activity);
        }
        // Called even when the queue was empty, so a show attempt always triggers a refill try.
        loadAd();
    }
}
