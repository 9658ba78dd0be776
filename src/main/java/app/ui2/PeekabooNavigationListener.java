/*
 * Maps the three buttons of the peekaboo completion dialog onto the game activity: it relaunches
 * the game, leaves it, or leaves it for the main menu.
 */
package app.ui2;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

import app.nav.Navigator;

/**
 * Restart, close and next of the peekaboo completion dialog.
 */
public final class PeekabooNavigationListener implements Navigator {

    public final LostObjectPeekaboo game;

    public PeekabooNavigationListener(LostObjectPeekaboo game) {
        this.game = game;
    }

    @Override
    public final void restart() {
        // The same intent is started again, so the game reopens with whatever it was launched
        // with.
        game.finish();
        game.startActivity(game.getIntent());
    }

    @Override
    public final void close() {
        game.onBackPressed();
    }

    @Override
    public final void next() {
        game.onBackPressed();
        // CLEAR_TOP removes any activities above an existing MainActivity in the task.
        game.startActivity(new Intent(game, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
