/*
 * Navigator callbacks for the window puzzle. restart ends the current game with false, and close
 * finishes the screen and also triggers back handling. next may show an interstitial, runs
 * AppInitializer when getBuy() returns 0, and then replaces the puzzle with the
 * which-does-not-belong shelves game.
 */
package app.game.listeners;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

import app.ads.InterstitialAds;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.nav.Navigator;

public final class WindowPuzzleCallbacks implements Navigator {
    public final WindowPuzzleActivity activity;

    public WindowPuzzleCallbacks(WindowPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void restart() {
        int state = WindowPuzzleActivity.DEFAULT_STATE;
        this.activity.endGame(false);
    }

    @Override
    public final void close() {
        activity.finish();
        activity.onBackPressed();
    }

    @Override
    public final void next() {
        // The interstitial depends only on the global AppConfig.showNextInterAd flag.
        if (AppConfig.showNextInterAd) {
            InterstitialAds.showInterstitial(activity);
        }

        if (activity.purchaseManager.getBuy() == 0) {
            AppInitializer.initialize(activity).booleanValue();
        }

        // The puzzle finishes before the next game starts, so leaving the shelves game does not
        // return here.
        activity.finish();
        activity.startActivity(
                new Intent(activity, WhichDoesNotBelongsShelvesActivity.class));
    }
}
