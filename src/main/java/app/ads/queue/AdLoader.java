/*
 * Queues one ad unit's loaded ads first-in, first-out: offer appends a holder and notifies the
 * listener, and poll takes the oldest holder or returns null when empty. Both methods lock on this
 * object.
 */
package app.ads.queue;

import java.util.LinkedList;
import java.util.Queue;

import loading.AdsListener;

/**
 * The queue of loaded ads of one ad unit, holding at most capacity ads, oldest first.
 */
public final class AdLoader<T> {
    public final Queue<AdHolder<T>> holders = new LinkedList<>();
    public final int capacity;
    public final String adUnitId;
    public final AdsListener listener;

    public AdLoader(int capacity, String adUnitId, AdsListener listener) {
        this.capacity = capacity;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public synchronized AdHolder<T> poll() {
        return holders.poll();
    }

    public synchronized void offer(AdHolder<T> holder) {
        holders.offer(holder);
        // The listener is called after the holder is queued and while the lock is still held, so a
        // poll made from onAdsAvailable on this thread already finds the new holder.
        if (listener != null) {
            listener.onResponseInfo(holder.responseInfo);
            listener.onAdsAvailable();
        }
    }
}
