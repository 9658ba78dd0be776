package valvatra;

import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

/**
 * Runnable used by the puzzle screen. Mode 0 reveals the first item with a pop sound, setting the
 * first of the three marks that RevealTask later checks. Any other mode sets the monkey's
 * expression image, the same as ExpressionImageTask with mode 0.
 */
public final class ShowGameViewsTask implements Runnable {
    public final int mode;
    public final ValvaTraPuzzle puzzle;

    public ShowGameViewsTask(ValvaTraPuzzle valvaTraPuzzle, final int mode) {
        this.mode = mode;
        this.puzzle = valvaTraPuzzle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Reveals the first item and plays the pop sound unless muted
                final int state = ValvaTraPuzzle.STATE;
                this.puzzle.stopHint();
                this.puzzle.binding.itemFrame1.setVisibility(View.VISIBLE);
                this.puzzle.binding.itemImage1.setVisibility(View.VISIBLE);
                this.puzzle.binding.itemMark1.setVisibility(View.VISIBLE);
                if (!this.puzzle.muted) {
                    this.puzzle.soundPlayer.play(R.raw.wordpop);
                    return;
                }
                return;
            default:
                ((ImageView) this.puzzle.binding.monkeyLayout.getChildAt(3)).setImageResource(R.drawable.sort_monkey_exp1);
                return;
        }
    }
}
