/*
 * Runnable that swaps one character's expression image in the puzzle screen. mode selects the
 * character: 0 updates the monkey, and any other value updates the hippo. It touches views, so it
 * has to run on the UI thread.
 */
package valvatra;

import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

public final class ExpressionImageTask implements Runnable {
    public final int mode;
    public final ValvaTraPuzzle puzzle;

    public ExpressionImageTask(ValvaTraPuzzle valvaTraPuzzle, final int mode) {
        this.mode = mode;
        this.puzzle = valvaTraPuzzle;
    }

    @Override
    public final void run() {
        // In both branches the child at index 3 of the layout must be an ImageView, or the cast
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((ImageView) this.puzzle.binding.monkeyLayout.getChildAt(3)).setImageResource(R.drawable.sort_monkey_exp1);
                return;
            default:
                ((ImageView) this.puzzle.binding.hippoLayout.getChildAt(3)).setImageResource(R.drawable.sort_hippo_ex1);
                return;
        }
    }
}
