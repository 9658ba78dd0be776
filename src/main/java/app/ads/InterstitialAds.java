/*
 * Loads and shows interstitial ads through one static AdsCache, skipping both steps when the "BUY"
 * preference equals 1. loadInterstitial builds a new cache from the JSON ad id configuration and
 * starts SDK initialization with AdsCacheInitializer, which fills the cache's ad unit map once the
 * SDK is ready. showInterstitial looks up the interstitial unit in that map and shows it with a
 * callback that reports paid events to Firebase Analytics. The cache listener keeps the latest
 * response info in a static field, which the paid-event report reads for the network name.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.zzee;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.config.AdSettings;
import adscache.AdsCache;
import app.ads.cache.AdEventCallback;
import loading.AdsListener;

import app.core.AppConfig;

public final class InterstitialAds {
    /**
     * Read by AdsCacheInitializer when initialization completes; replaced on every load call.
     */
    public static AdsCache ads;
    public static ResponseInfo lastResponseInfo;

    public static void loadInterstitial(Activity activity) {
        Context context = activity.getBaseContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.BrainApp), 0);
        prefs.edit();
        // A stored value of 1 turns ads off; a missing key reads as 0, so ads stay on by default.
        int currentPrefValue = prefs.getInt("BUY", 0);
        if (currentPrefValue != 1) {
            FirebaseAnalytics.getInstance(activity);
            try {
                // Only logs how many ads the previous cache still holds; the cache is replaced
                // below either way.
                if (ads != null) {
                    if (ads.availableCount(AppConfig.interstitialAdId) != 0) {
                        Log.d("Interstitial_Ad", "onAdsAvailable - /count-" + ads.availableCount(AppConfig.interstitialAdId));
                    }
                }
                ads = new AdsCache(activity, AdSettings.buildAdUnitJson(AppConfig.adIdsJson), new AdsListener() {
                    @Override
                    public final void onAdsAvailable() {
                        Log.d("Interstitial_Ad", "onAdsAvailable");
                    }

                    @Override
                    public final void onResponseInfo(ResponseInfo responseInfo) {
                        lastResponseInfo = responseInfo;
                        Log.d("Available", "onAdsAvailableCalled");
                    }
                });
                // Initialization completes asynchronously, so adUnits is set later by
                // AdsCacheInitializer, not by this call.
                MobileAds.initialize(activity.getApplicationContext(), new AdsCacheInitializer());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showInterstitial(Activity activity) {
        Context context = activity.getBaseContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.BrainApp), 0);
        prefs.edit();
        int currentPrefValue = prefs.getInt("BUY", 0);
        if (currentPrefValue != 1) {
            // Returns quietly when loadInterstitial has never built a cache.
            if (ads == null) return;

            AdsCache adsCache = ads;
            String adUnit = AppConfig.interstitialAdId;

            AdEventCallback callbackAdHandler = new AdEventCallback() {
                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.d("Interstitial_Ad", "onAdFailed " + adError.toString());
                }

                @Override
                public final void onUserEarnedReward(RewardItem rewardItem) {}

                @Override
                public final void onPaidEvent(AdValue adValue) {
                    final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    Bundle params = new Bundle();
                    params.putLong("valuemicros", adValue.getValueMicros());
                    params.putString("currency", adValue.getCurrencyCode());
                    params.putInt("precision", adValue.getPrecisionType());
                    params.putString("adunitid", AppConfig.interstitialAdId);
                    // The network name comes from the response info last stored by the cache
                    // listener.
                    params.putString("network", lastResponseInfo.getMediationAdapterClassName());
                    zzee measurement = analytics.a;
                    measurement.b(new y_2(measurement, null, "paid_ad_impression", params, false));
                    Log.d("Interstitial_Ad", "onPaidEvent " + AppConfig.interstitialAdId);
                }
            };

            // Lookup is by the interstitial ad id, so that id must appear in the JSON
            // configuration for a unit to exist.
            if (adsCache.adUnits.containsKey(adUnit)) {
                Log.d("[AdsCache]", "Tried to show ad for " + adUnit);
                adsCache.adUnits.get(adUnit).showAd(activity, callbackAdHandler);
            } else {
                Log.e("[AdsCache]", "Failed to show Ad - " + adUnit + " Ad Unit not available in AdsCache");
            }

        }

    }

}
