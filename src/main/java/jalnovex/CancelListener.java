/*
 * Treats cancelling the completion dialog, such as with the back key, exactly like the activity's
 * own back press. Unlike the close button, no click sound or ad follows.
 */
package jalnovex;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

public final class CancelListener implements android.content.DialogInterface.OnCancelListener {
    public final JigsawPuzzleActivity activity;

    public CancelListener(JigsawPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(android.content.DialogInterface dialog) {
        activity.onBackPressed();
    }
}
