/*
 * Runnable used by the puzzle screen. Mode 0 reveals the third item, and mode 1 shows the finish
 * view. Mode 0 can schedule mode 1 on its own, which checks the three item marks that
 * ShowGameViewsTask, ShowBoardTask and this task set visible.
 */
package valvatra;

import android.os.Handler;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

public final class RevealTask implements Runnable {
    public final int mode;
    public final ValvaTraPuzzle puzzle;

    public RevealTask(ValvaTraPuzzle valvaTraPuzzle, final int mode) {
        this.mode = mode;
        this.puzzle = valvaTraPuzzle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final int state = ValvaTraPuzzle.STATE;
                this.puzzle.stopHint();
                if (this.puzzle.checkCompletion) {
                    // The new Handler uses the current thread's Looper, so this has to run on a
                    // thread with one, such as the UI thread. The completion check runs 1200 ms
                    // later and reads the marks at that moment, not now.
                    new Handler().postDelayed(new RevealTask(this.puzzle, 1), 1200L);
                }
                // The frame, image and mark for item 3 are shown together; mark 3 is one of the
                // three marks that mode 1 checks.
                this.puzzle.binding.itemFrame3.setVisibility(View.VISIBLE);
                this.puzzle.binding.itemImage3.setVisibility(View.VISIBLE);
                this.puzzle.binding.itemMark3.setVisibility(View.VISIBLE);
                if (!this.puzzle.muted) {
                    this.puzzle.soundPlayer.play(R.raw.wordpop);
                }
                // prepareRound runs after the reveal and the sound, whether or not a completion
                // check was scheduled.
                this.puzzle.prepareRound();
                return;
            default:
                // Shows the finish view once all three marks are visible
                if (this.puzzle.binding.itemMark1.getVisibility() == View.VISIBLE) {
                    if (this.puzzle.binding.itemMark2.getVisibility() == View.VISIBLE) {
                        if (this.puzzle.binding.itemMark3.getVisibility() == View.VISIBLE) {
                            this.puzzle.binding.finishView.setVisibility(View.VISIBLE);
                            // The finish animation is started only after the view is made visible,
                            // so it plays on a shown view.
                            this.puzzle.binding.finishView.startAnimation(this.puzzle.finishAnimation);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
