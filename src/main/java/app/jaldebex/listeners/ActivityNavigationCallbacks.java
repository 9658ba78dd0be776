/*
 * Implements Navigator on top of one JaldeBexActivity. restart relaunches the same screen, close
 * finishes it and then forwards a back press, and next replaces it with MusicalCollectionActivity.
 * Each method calls finish before any other call.
 */
package app.jaldebex.listeners;

import android.content.Intent;

import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;

public final class ActivityNavigationCallbacks implements Navigator
{
    private final JaldeBexActivity activity;

    public ActivityNavigationCallbacks(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void restart() {
        // The launching intent is read before finish, so the relaunch carries the same action and
        // extras.
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    @Override
    public void close() {
        activity.finish();

        activity.onBackPressed();
    }

    @Override
    public void next() {
        activity.finish();
        activity.startActivity(new Intent(activity, MusicalCollectionActivity.class));
    }
}
