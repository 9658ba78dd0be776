/*
 * Handles the three end-of-round choices of the shelves game through the Navigator interface.
 * Replaying resets the activity's round state and views to the scratch stage and loads a new
 * round. Closing finishes the activity, and moving on can show an interstitial ad before opening
 * EldeTixActivity.
 */
package app.shelves;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAds;
import app.core.AppConfig;
import app.core.AppInitializer;
import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

public final class ShelfResultHandler implements Navigator {

    public final WhichDoesNotBelongsShelvesActivity activity;

    public ShelfResultHandler(final WhichDoesNotBelongsShelvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void restart() {

        activity.stage = 0; //Stage 0 intro view

        //Show the shelves again
        activity.binding.shelf1.setVisibility(View.VISIBLE);
        activity.binding.shelf2.setVisibility(View.VISIBLE);
        activity.binding.shelf3.setVisibility(View.VISIBLE);
        activity.binding.shelf4.setVisibility(View.VISIBLE);
        activity.binding.shelf5.setVisibility(View.VISIBLE);
        activity.binding.shelf6.setVisibility(View.VISIBLE);
        activity.binding.shelf7.setVisibility(View.VISIBLE);
        activity.binding.shelf8.setVisibility(View.VISIBLE);
        activity.binding.shelf9.setVisibility(View.VISIBLE);

        //Clear the item images
        activity.binding.item1.setImageResource(0);
        activity.binding.item2.setImageResource(0);
        activity.binding.item3.setImageResource(0);
        activity.binding.item4.setImageResource(0);

        activity.correctCount = 0;
        // finishing goes back to false here; ShelfSetupRunnable sets it to true once a round's
        // shelves are set up.
        activity.finishing = false;

        //Set every item clickable
        activity.binding.item1.setClickable(true);
        activity.binding.item2.setClickable(true);
        activity.binding.item3.setClickable(true);
        activity.binding.item4.setClickable(true);

        // The shelves are hidden and the scratch layers shown again, so the new round starts
        // behind the scratch wall, which reveals the shelves once enough of it is scratched.
        activity.binding.shelvesLayout.setVisibility(View.INVISIBLE);

        activity.binding.scratchLayout.setVisibility(View.VISIBLE);
        activity.binding.scratchArea.setVisibility(View.VISIBLE);

        // Called last, after every view is reset, so the new round loads into a cleared screen.
        activity.loadItemsAndRound();
    }

    @Override
    public final void close() {
        // finish marks the activity to close, and onBackPressed then runs the activity's back
        // handling as well.
        activity.finish();
        activity.onBackPressed();
    }

    @Override
    public final void next() {

        if (AppConfig.showNextInterAd) {
            InterstitialAds.showInterstitial(activity);
        }

        // AppInitializer.check runs only when preferences.getBuy() returns 0; its Boolean result
        // is unboxed and then discarded.
        if (activity.preferences.getBuy() == 0) {
            AppInitializer.check(activity).booleanValue();
        }

        // The game moves on to EldeTixActivity and this activity is finished.
        activity.finish();
        activity.startActivity(new Intent(activity, EldeTixActivity.class));
    }
}
