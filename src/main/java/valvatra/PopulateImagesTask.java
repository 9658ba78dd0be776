package valvatra;

import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;
import com.google.android.gms.internal.play_billing.e1_2;

import app.fireworks.FireworkView;
import app.fireworks.Shower;

/**
 * Runnable with two jobs chosen by mode. Mode 0 fills the three target images and the three
 * drag-item images for a new round. Any other mode starts the firework celebration.
 */
public final class PopulateImagesTask implements Runnable {
    public final int mode;
    public final ValvaTraPuzzle puzzle;

    public PopulateImagesTask(ValvaTraPuzzle valvaTraPuzzle, final int mode) {
        this.mode = mode;
        this.puzzle = valvaTraPuzzle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Each target's index field is used directly as a drawable resource id, so targets
                // must hold at least three entries with valid ids.
                this.puzzle.binding.itemImage1.setImageResource(this.puzzle.targets.get(0).index);
                this.puzzle.binding.itemImage2.setImageResource(this.puzzle.targets.get(1).index);
                this.puzzle.binding.itemImage3.setImageResource(this.puzzle.targets.get(2).index);
                ((ImageView) this.puzzle.dragItems.get(0).getChildAt(2)).setImageResource(this.puzzle.dragImages.get(0).intValue());
                ((ImageView) this.puzzle.dragItems.get(1).getChildAt(2)).setImageResource(this.puzzle.dragImages.get(1).intValue());
                ((ImageView) this.puzzle.dragItems.get(2).getChildAt(2)).setImageResource(this.puzzle.dragImages.get(2).intValue());
                // Each drag item's child at index 2 must be an ImageView, and dragImages must hold
                // a resource id for each of the first three items.
                return;
            default:
                FireworkView fireworkView = this.puzzle.fireworkView;
                // Nothing happens when no firework view has been set up.
                if (fireworkView != null) {
                    Shower shower = fireworkView.shower;
                    // Starts the fireworks when no shower exists or the current one has finished
                    if (shower == null || shower.finished == 1) {
                        androidx.activity.e_2.j(new StringBuilder("TempData.BALLOON_WIDTH: "), e1_2.h, "dsds");
                        // The celebration overlay is made visible before startCelebration, so the
                        // fireworks draw into a shown view.
                        this.puzzle.binding.celebrationView.setVisibility(View.VISIBLE);
                        this.puzzle.fireworkView.startCelebration();
                    }
                }
        }
    }
}
