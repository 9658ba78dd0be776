/*
 * Keeps a bounded queue of rewarded ads filled and hands them out one at a time. The constructor
 * starts the refresh cycle that calls loadAd repeatedly; each loaded ad is wrapped in an AdHolder
 * with its listeners set, then offered to the queue. showAd polls the head, sets the caller's
 * callback, shows the ad with a reward listener and requests a replacement.
 */
package app.ads.cache;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.effects.EffectTouchListener;
import app.runnables.CakeRemoveListener;
import app.ads.queue.AdHolder;
import app.ads.queue.AdLoader;

/**
 * Keeps a queue of pre-loaded rewarded ads; queued ads expire after one hour.
 */
public final class RewardedUnit extends AdUnit {

    public RewardedUnit(Context context, String adUnitId, AdLoader<RewardedAd> queue, long checkInterval) {
        super(context, adUnitId, queue);
        // Prefetches up to capacity; queued ads are dropped at 3,600,000 ms, one hour.
        startRefreshing(checkInterval, queue.capacity, 3_600_000L);
    }

    @Override
    public void loadAd() {
        final String id = adUnitId;
        // Clearing an expired head first means it no longer counts toward the capacity check
        // below.
        removeExpired(3_600_000L);

        AdLoader<RewardedAd> cache = queue;
        int queued = cache.holders.size();
        if (queued >= cache.capacity) {
            Log.i("[AdsCache]", "Queue Already full with " + cache.capacity + " ads");
            return;
        }

        try {
            Log.d("[AdsCache]", "Loading Rewarded Ad for " + id);
            AdRequest request = buildRequest();
            RewardedAd.load(context, id, request, new RewardedAdLoadCallback() {
                @Override public void onAdLoaded(RewardedAd ad) {
                    AdHolder<RewardedAd> holder = new AdHolder<>(ad);
                    holder.responseInfo = ad.getResponseInfo();
                    ad.setOnPaidEventListener(new EffectTouchListener(3, holder));
                    // Attached before queuing, so a polled holder only needs its callback set.
                    ad.setFullScreenContentCallback(new RewardedCallback(holder));
                    cache.offer(holder);
                }
                @Override public void onAdFailedToLoad(LoadAdError err) { Log.e("[AdsCache]", err.toString()); }
            });
        } catch (Exception e) { Log.e("[AdsCache]", e.getMessage(), e); }
    }

    @Override
    public void showAd(Activity activity, AdEventCallback callback) {
        AdHolder<RewardedAd> holder = queue.poll();
        if (holder != null) {
            holder.callback = callback;
            // Rewarded ads take their reward listener at show time, and it receives the same
            // holder.
            holder.ad.show(activity, new CakeRemoveListener(5, holder));
        }
        // Runs even if nothing was polled, so every show attempt also tries to refill.
        loadAd();
    }
}
