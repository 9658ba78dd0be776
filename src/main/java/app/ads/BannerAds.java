/*
 * Shows an adaptive banner ad in a given frame and reports each paid impression to Firebase
 * Analytics. The constructor starts SDK initialization with a listener that does nothing and gets
 * the analytics instance the paid-event handler later uses. showBanner replaces the frame's
 * contents with a new AdView for the configured banner unit and loads it.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.zzee;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.core.AppConfig;

public final class BannerAds {
    public final Activity activity;
    public final FirebaseAnalytics analytics;

    public BannerAds(Activity activity) {
        this.activity = activity;
        MobileAds.initialize(activity, new NoOpInitListener());
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public final void showBanner(FrameLayout frame) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AppConfig.bannerAdId);
        // Clearing the frame first keeps repeated calls from stacking banners.
        frame.removeAllViews();
        frame.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Width in dp from the whole screen's metrics, not the activity window; e.g. 1080 pixels
        // at density 2.75 gives about 392.7, cast down to 392.
        float appWidth = displayMetrics.widthPixels / displayMetrics.density;
        adView.setAdSize(AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, (int) appWidth));
        adView.loadAd(adRequest);

        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public final void onPaidEvent(AdValue adValue) {
                Bundle bundle = new Bundle();
                // All values go in as strings, while the interstitial handler stores micros and
                // precision as numbers.
                bundle.putString("valuemicros", String.valueOf(adValue.getValueMicros()));
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putString("precision", String.valueOf(adValue.getPrecisionType()));
                bundle.putString("adunitid", AppConfig.bannerAdId);
                ResponseInfo responseInfo = adView.getResponseInfo();
                // Throws if the ad view holds no response info when the paid event arrives.
                Objects.requireNonNull(responseInfo);
                bundle.putString("network", responseInfo.getMediationAdapterClassName());
                zzee measurement = analytics.a;
                // Passes the bundle, named paid_ad_impression, through the field held by the
                // analytics instance.
                measurement.b(new y_2(measurement, null, "paid_ad_impression", bundle, false));
            }
        });
    }
}
