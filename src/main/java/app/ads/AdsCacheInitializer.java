/*
 * Runs once the mobile ads SDK finishes initializing and turns the ad configuration held by the
 * shared AdsCache into a map of ad units keyed by ad unit id. The entries come from the cache's
 * JSON array or, when that is null, from a string-array resource whose id is read from the app's
 * manifest metadata. Each entry's format picks an interstitial, rewarded, app-open or default
 * unit, and each unit gets its own AdLoader sized by the entry's queue size. The finished map is
 * published on the cache, where InterstitialAds looks units up to show them.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adscache.AdConfig2;
import adscache.AdsCache;
import app.ads.cache.AdUnit;
import app.ads.cache.AppOpenUnit;
import app.ads.cache.DefaultAdUnit;
import app.ads.cache.InterstitialUnit;
import app.ads.cache.RewardedUnit;
import app.ads.queue.AdLoader;

public final class AdsCacheInitializer implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // InterstitialAds.loadInterstitial assigns this field before it passes this listener to
        // MobileAds.initialize.
        AdsCache adsCache = InterstitialAds.ads;
        ArrayList<AdConfig2> config = new ArrayList<>();
        Context context = adsCache.context;
        int configResId = 0;

        if (adsCache.jsonConfig == null) {

            try {
                // getInt returns 0 when the metadata key is absent, so a missing key and a missing
                // package both end at the zero check below.
                configResId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.ads.android.adscache.adsconfig");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("[AdsCache]", "Package Name not found", e);
            }

            if (configResId == 0) {
                throw new IllegalArgumentException("Configuration not found!");
            }

            for (String resStr : context.getResources().getStringArray(configResId)) {
                config.add(new AdConfig2(resStr));
            }

        } else {
            try {
                JSONArray jsonArray = adsCache.jsonConfig;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // All four keys are required; a missing key or wrong type throws, which stops
                    // the loop and keeps only the entries parsed before it.
                    config.add(new AdConfig2(object.getString("adUnitId"), object.getString("format"), object.getInt("queueSize"), object.getLong("loadInterval")));
                }
            } catch (JSONException e) {
                Log.e("[AdsCache]", "Error Parsing JSON configuration", e);
            }
        }

        // An empty list leaves adUnits untouched.
        if (config.size() == 0) {
            Log.d("[AdsCache]", "No configuration available");
        } else {
            HashMap<String, AdUnit> operations = new HashMap<>();
            for (AdConfig2 operationConfig : config) {
                String adUnit = operationConfig.adUnitId;
                Context unitContext = adsCache.context;
                AdLoader loader = new AdLoader(operationConfig.queueSize, adUnit, adsCache.listener);
                long loadInterval = operationConfig.loadInterval;
                String format = operationConfig.format;
                AdUnit operation;
                // Matching ignores case, so "interstitial" picks InterstitialUnit too; a null or
                // unknown format still yields a DefaultAdUnit, which takes no load interval.
                if (format == null) {
                    Log.e("[AdsCache]", "Invalid Format type, unable to bind operations");
                    operation = new DefaultAdUnit(unitContext, adUnit, loader);
                } else if (format.equalsIgnoreCase("INTERSTITIAL")) {
                    operation = new InterstitialUnit(unitContext, adUnit, loader, loadInterval);
                } else if (format.equalsIgnoreCase("REWARDED")) {
                    operation = new RewardedUnit(unitContext, adUnit, loader, loadInterval);
                } else if (format.equalsIgnoreCase("APP_OPEN")) {
                    operation = new AppOpenUnit(unitContext, adUnit, loader, loadInterval);
                } else {
                    Log.e("[AdsCache]", "Invalid Format type, unable to bind operations");
                    operation = new DefaultAdUnit(unitContext, adUnit, loader);
                }
                // Entries sharing an ad unit id overwrite each other, so the last one wins.
                operations.put(adUnit, operation);
            }
            adsCache.adUnits = Collections.unmodifiableMap(operations);
        }
    }
}
