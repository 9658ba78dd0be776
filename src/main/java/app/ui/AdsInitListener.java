/*
 * Runs when the consent form closes or is skipped. It logs any form error, then starts the Mobile
 * Ads SDK only if the consent information allows ad requests. MultiTaskCallback calls it directly
 * with a null error when no form is shown.
 */
package app.ui;

import android.util.Log;

import app.consent.ConsentInfo;
import app.consent.FormDismissedListener;
import app.consent.FormError;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class AdsInitListener implements FormDismissedListener {
    public final MainActivity activity;
    public final ConsentInfo consentInformation;

    public AdsInitListener(MainActivity mainActivity, ConsentInfo consentInfo) {
        this.activity = mainActivity;
        this.consentInformation = consentInfo;
    }

    @Override
    public final void onDismissed(FormError formError) {
        // A null error means there is nothing to report; only a real error is logged, as its code
        // and message.
        if (formError != null) {
            String str = "MainActivity";
            Log.w(str, String.format("%s: %s", Integer.valueOf(formError.errorCode), formError.message));
        }
        if (((zzj) this.consentInformation).a()) {
            Log.d("MainActivity", "canRequestAds");
            MobileAds.initialize(this.activity.getApplicationContext());
            return;
        }
        Log.d("MainActivity", "can not RequestAds");
    }
}
