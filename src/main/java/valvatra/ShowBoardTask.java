/*
 * Runnable used by the puzzle screen. Mode 0 reveals the second item with a pop sound. Any other
 * mode prepares the next round and reattaches drag handling to the three drag items.
 */
package valvatra;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

public final class ShowBoardTask implements Runnable {
    public final int mode;
    public final ValvaTraPuzzle puzzle;

    public ShowBoardTask(ValvaTraPuzzle valvaTraPuzzle, final int mode) {
        this.mode = mode;
        this.puzzle = valvaTraPuzzle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Reveals the second item and plays the pop sound unless muted
                final int state = ValvaTraPuzzle.STATE;
                this.puzzle.stopHint();
                this.puzzle.binding.itemFrame2.setVisibility(View.VISIBLE);
                this.puzzle.binding.itemImage2.setVisibility(View.VISIBLE);
                this.puzzle.binding.itemMark2.setVisibility(View.VISIBLE);
                if (!this.puzzle.muted) {
                    this.puzzle.soundPlayer.play(R.raw.wordpop);
                    return;
                }
                return;
            default:
                // Makes the three drag items touchable again
                final int state2 = ValvaTraPuzzle.STATE;
                // prepareRound runs before the listeners are attached, so touches are only handled
                // once the round is set up.
                this.puzzle.prepareRound();
                // Each drag item gets its own DragTouchListener, an inner-class instance tied to
                // this puzzle, so no listener state is shared between items.
                this.puzzle.dragItems.get(0).setOnTouchListener(this.puzzle.new DragTouchListener());
                this.puzzle.dragItems.get(1).setOnTouchListener(this.puzzle.new DragTouchListener());
                this.puzzle.dragItems.get(2).setOnTouchListener(this.puzzle.new DragTouchListener());
        }
    }
}
