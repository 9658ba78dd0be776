/*
 * Navigator for the sequence-match screen. restart resets the game in place; close finishes the
 * screen and opens MainActivity; next finishes it and opens a game chosen by gameHelper.getBuy().
 */
package app.game.listeners2;

import android.content.Intent;

import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class SequenceMatchNavigator implements Navigator {

    public final SequenceMatchPuzActivity activity;

    public SequenceMatchNavigator(SequenceMatchPuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void restart() {
        activity.resetGame();
    }

    @Override
    public final void close() {
        // finish only requests closing, so the activity is still a usable Context for the
        // startActivity that follows.
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public final void next() {
        activity.finish();
        // A getBuy() of 0 leads to AnimalPiecesActivity, and any other value leads to
        // JaldeBexActivity.
        if (activity.gameHelper.getBuy() == 0) {
            activity.startActivity(new Intent(activity, AnimalPiecesActivity.class));
        } else {
            activity.startActivity(new Intent(activity, JaldeBexActivity.class));
        }
    }
}
