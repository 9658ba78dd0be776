package loading;

import com.google.android.gms.ads.ResponseInfo;

/**
 * Told when an ad unit of the cache has a loaded ad.
 */
public interface AdsListener {
    /**
     * Called when an ad unit of the cache has a loaded ad ready.
     */
    void onAdsAvailable();

    /**
     * Receives the response details of that load.
     */
    void onResponseInfo(ResponseInfo responseInfo);
}
