/*
 * Handles a tap on the completion dialog's preview image. It plays a click and loads the puzzle
 * for activity.currentImage, which the dialog and its Next and Prev buttons keep pointing at the
 * previewed image, then closes the dialog.
 */
package jalnovex;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final JigsawPuzzleActivity activity;
    public final android.app.Dialog dialog;

    public DismissClickListener(JigsawPuzzleActivity activity, android.app.Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        JigsawPuzzleActivity activity = this.activity;
        activity.sounds.playSound(R.raw.click);
        activity.loadPuzzle(activity.currentImage);
        dialog.dismiss();
    }
}
