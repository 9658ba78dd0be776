/*
 * Forwards each full-screen event of an App Open ad to the AdEventCallback stored on its AdHolder.
 * It is attached when the ad loads, before any caller callback exists, and showAd fills
 * holder.callback just before the ad is shown.
 */
package app.ads.cache;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.queue.AdHolder;

/**
 * Callback for App Open ad events, delegating to the AdShowCallback
 * registered with the associated AdHolder.
 */
public final class AppOpenCallback extends FullScreenContentCallback {
    public final AdHolder holder;

    public AppOpenCallback(AdHolder holder) {
        this.holder = holder;
    }

    /**
     * holder.callback is read at each event rather than captured here, so the callback assigned at
     * show time receives every event.
     */
    @Override public void onAdClicked()                          { holder.callback.onAdClicked(); }
    @Override public void onAdDismissedFullScreenContent()       { holder.callback.onAdDismissedFullScreenContent(); }
    @Override public void onAdFailedToShowFullScreenContent(AdError e) { holder.callback.onAdFailedToShowFullScreenContent(e); }
    @Override public void onAdImpression()                       { holder.callback.onAdImpression(); }
    @Override public void onAdShowedFullScreenContent()          { holder.callback.onAdShowedFullScreenContent(); }
}
