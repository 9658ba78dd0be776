/*
 * Carries out the navigation actions of the odd-one-out screen. Next can show an interstitial, can
 * call AppInitializer.checkReady, and then replaces this activity with the ValvaTraPuzzle screen.
 * Restart zeroes the round counter and begins again, and close leaves the screen.
 */
package app.game;

import android.content.Intent;

import app.ads.InterstitialAds;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity;

public final class OddOneOutControls implements Navigator {

    public final OddOneOutActivity activity;

    public OddOneOutControls(OddOneOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void next() {
        // The interstitial is requested only while the global flag is set. Navigation goes ahead
        // either way.
        if (AppConfig.showNextInterAd) {
            InterstitialAds.showInterstitial(activity);
        }

        // checkReady is called only when getBuy() returns 0.
        if (activity.adState.getBuy() == 0) {
            AppInitializer.checkReady(activity);
        }

        // finish() only marks the activity to close, so startActivity still runs from it on the
        // next line.
        activity.finish();
        activity.startActivity(new Intent(activity, ValvaTraPuzzle.class));
    }

    @Override
    public void restart() {
        // Resetting the counter first means the animation listener's spareCounter == 5 check
        // counts rounds from zero again.
        activity.spareCounter = 0;
        activity.startNewRound();
    }

    @Override
    public void close() {
        // Calls onBackPressed as well as finish, so back-press handling also runs on close.
        activity.finish();
        activity.onBackPressed();
    }
}
