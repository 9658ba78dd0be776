/*
 * Supplies the restart, close and next actions for the memory match activity's end-of-game dialog.
 * Restart sets the smiley count to zero and starts a new game. Next finishes the activity and
 * launches one of two other games.
 */
package app.memory;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;

import app.nav.Navigator;

public final class MemoryGameCallbacks implements Navigator {

    public final MemoryMatchActivity activity;

    public MemoryGameCallbacks(MemoryMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void restart() {
        // The count goes back to zero before the new game starts, so the five-round goal counts up
        // from the beginning.
        activity.smileyCount = 0;
        activity.startNewGame();
    }

    @Override
    public void close() {
        MemoryMatchActivity a = activity;
        a.finish();
        a.onBackPressed();
    }

    @Override
    public void next() {
        MemoryMatchActivity a = activity;
        a.finish();
        // getBuy() returning 0 leads to AnimalPiecesActivity; any other value leads to
        // RopeWayActivity.
        if (a.adManager.getBuy() == 0) {
            a.startActivity(new Intent(a, AnimalPiecesActivity.class));
        } else {
            a.startActivity(new Intent(a, RopeWayActivity.class));
        }
    }
}
