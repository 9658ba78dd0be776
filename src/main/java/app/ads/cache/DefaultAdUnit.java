package app.ads.cache;

import android.app.Activity;
import android.content.Context;

import app.ads.queue.AdLoader;

/** An ad unit that neither loads nor shows ads. */
public final class DefaultAdUnit extends AdUnit {
    /**
     * Unlike the other units, the constructor starts no refresh cycle and posts no handlers.
     */
    public DefaultAdUnit(Context context, String adUnitId, AdLoader queue) {
        super(context, adUnitId, queue);
    }

    @Override
    public void loadAd() {}

    @Override
    public void showAd(Activity activity, AdEventCallback callback) {}
}
