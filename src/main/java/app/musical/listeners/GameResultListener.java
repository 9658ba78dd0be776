/*
 * Navigator backed by one activity: restart relaunches it with its own intent, close acts as a
 * back press, next opens SequenceNumberActivity.
 */
package app.musical.listeners;

import android.content.Intent;

import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity;

public final class GameResultListener implements Navigator {
    public final MusicalCollectionActivity activity;

    public GameResultListener(MusicalCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void restart() {
        // Finishing first, then starting the same intent, replaces the running screen with a fresh
        // instance rather than stacking a second one.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    @Override
    public void close() {
        activity.onBackPressed();
    }

    @Override
    public void next() {
        activity.finish();

        activity.startActivity(new Intent(activity, SequenceNumberActivity.class));
    }
}
