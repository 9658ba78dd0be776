/*
 * Keeps a bounded queue of App Open ads filled and hands them out one at a time. The constructor
 * starts the refresh cycle, after which the repeater and expiry checker call loadAd; each load
 * that succeeds queues an AdHolder whose listeners are already set. showAd takes the head,
 * attaches the caller's callback, shows it and asks for a replacement.
 */
package app.ads.cache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.balloon.BalloonListener;
import app.ads.queue.AdHolder;
import app.ads.queue.AdLoader;

/**
 * Keeps a queue of pre-loaded App Open ads; queued ads expire after four hours.
 */
public final class AppOpenUnit extends AdUnit {

    public AppOpenUnit(Context context, String adUnitId, AdLoader<AppOpenAd> queue, long checkInterval) {
        super(context, adUnitId, queue);
        // Prefetches up to the queue's capacity; four hours is 4 * 3,600,000 = 14,400,000 ms, the
        // age at which a queued ad is dropped.
        startRefreshing(checkInterval, queue.capacity, 4 * 3_600_000L);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void loadAd() {
        final String id = adUnitId;
        // Dropping a stale head first frees its slot: a full queue of 3 with an expired head falls
        // to 2 and the load goes ahead.
        removeExpired(4 * 3_600_000L);

        AdLoader<AppOpenAd> cache = queue;
        int queued = cache.holders.size();
        if (queued >= cache.capacity) {
            Log.i("[AdsCache]", "Queue Already full with " + cache.capacity + " ads");
            return;
        }

        try {
            Log.d("[AdsCache]", "Loading AppOpen Ad for " + id);
            AdRequest request = buildRequest();
            AppOpenAd.load(context, id, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override public void onAdLoaded(AppOpenAd ad) {
                    AdHolder<AppOpenAd> holder = new AdHolder<>(ad);
                    holder.responseInfo = ad.getResponseInfo();
                    ad.setOnPaidEventListener(new BalloonListener(3, holder));
                    // Callbacks are set before queuing, so whoever polls the holder only needs to
                    // attach an AdEventCallback.
                    ad.setFullScreenContentCallback(new AppOpenCallback(holder));
                    cache.offer(holder);
                }
                @Override public void onAdFailedToLoad(LoadAdError err) { Log.e("[AdsCache]", err.toString()); }
            });
        } catch (Exception e) { Log.e("[AdsCache]", e.getMessage(), e); }
    }

    @Override
    public void showAd(Activity activity, AdEventCallback callback) {
        AdHolder<AppOpenAd> holder = queue.poll();
        if (holder != null) {
            // Set before show so AppOpenCallback has a target for the first forwarded event.
            holder.callback = callback;
            holder.ad.show(activity);
        }
        // Runs whether or not an ad was shown, refilling the slot just taken or retrying an empty
        // queue.
        loadAd();
    }
}
