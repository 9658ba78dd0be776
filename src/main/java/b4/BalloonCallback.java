/*
 * When the balloons finish, the animal pieces screen is left through onBackPressed, as if back
 * were pressed; no result dialog is opened.
 */
package b4;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;

import app.fireworks.FireworkView;

/**
 * Ends the animal pieces screen once its balloons are done.
 */
public final class BalloonCallback implements FireworkView.FinishListener {
    public final AnimalPiecesActivity activity;

    public BalloonCallback(AnimalPiecesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.onBackPressed();
    }
}
