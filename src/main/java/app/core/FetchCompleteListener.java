/*
 * Runs when the fetch chain built in RemoteConfigFetcher finishes and copies its values into
 * AppConfig. It reads the more-apps link and the ad-unit JSON, parses the JSON with AdSettings,
 * and picks the interstitial and banner IDs out of the parsed list by name. The copying runs
 * whether or not the task succeeded, so after a failure it takes whatever remoteConfig returns at
 * that point.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.config.AdSettings;
import remoteconfig.RemoteConfig;

public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
     public final RemoteConfigFetcher fetcher;
     
     public FetchCompleteListener(RemoteConfigFetcher fetcher) {
          this.fetcher = fetcher;
     }
     
     @Override
     public final void onComplete(Task<Boolean> paramTask) {
          if (paramTask.isSuccessful()) {
              Log.d("FirebaseConfig", "Config params updated: " + ((Boolean) paramTask.getResult()).booleanValue());
          }
          RemoteConfig remoteConfig = this.fetcher.remoteConfig;
          AppConfig.moreAppsLink = remoteConfig.getString("moreapps_link");
          AppConfig.adIdsJson = remoteConfig.getString("admob_ad_ids");
          Log.d("FirebaseConfig", "More apps link : ".concat(AppConfig.moreAppsLink));
          Log.d("FirebaseConfig", "Ad Json : ".concat(AppConfig.adIdsJson));

          String raw = AppConfig.adIdsJson;
          if (raw == "") {
              raw = "";
          }
          ArrayList<AdSettings.AdUnit> settingsAdIds = AdSettings.parseAdUnits(raw);
          if (settingsAdIds.size() > 0) {
              Iterator<AdSettings.AdUnit> it = settingsAdIds.iterator();
              while (it.hasNext()) {
                  AdSettings.AdUnit item = it.next();
                  String id = item.adUnitId;
                  // String.matches needs the whole name to fit the pattern, so "interstitial"
                  // matches but "interstitial_2" does not. With several matching entries the last
                  // one in the list wins, and an empty list leaves both IDs unchanged.
                  if (item.name.matches("interstitial")) {
                      AppConfig.interstitialAdId = id;
                  }
                  if (item.name.matches("banner_ad_unit_id")) {
                      AppConfig.bannerAdId = id;
                  }
              }
          }
          AppConfig.showNextInterAd = remoteConfig.getShowNextInterAd();
          Log.d("FirebaseConfig", "nextInterAD show : " + remoteConfig.getShowNextInterAd());
     }
}
