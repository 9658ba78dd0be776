/*
 * Navigator for the Santa game that restarts it, leaves it, or moves on to another game. Every
 * path first finishes the current activity.
 */
package app.santa.ui;

import android.content.Intent;

import app.nav.Navigator;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PizelPizzaGame.PixelPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;

public final class GameNavigationListener implements Navigator {
    public final MySantaActivity activity;

    public GameNavigationListener(MySantaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void restart() {
         MySantaActivity activity = this.activity;
         activity.finish();
         // Relaunches with the same Intent, so the new instance starts with the same extras.
         // finish() above only marks this instance for removal, so startActivity still works.
         activity.startActivity(activity.getIntent());
    }

    @Override
    public final void close() {
         MySantaActivity activity = this.activity;
         activity.finish();
         // Back handling runs after finish(), so any override of it in MySantaActivity also runs
         // on close.
         activity.onBackPressed();
    }

    @Override
    public final void next() {
         MySantaActivity activity = this.activity;
         activity.finish();
         // The next game is chosen from getBuy(): 0 opens AnimalPieces, and any other value
         // opens PixelPuzzle.
         if (activity.hintManager.getBuy() == 0) {
            activity.startActivity(new Intent(activity, AnimalPiecesActivity.class));
         } else {
            activity.startActivity(new Intent(activity, PixelPuzzleActivity.class));
         }
    }
}
