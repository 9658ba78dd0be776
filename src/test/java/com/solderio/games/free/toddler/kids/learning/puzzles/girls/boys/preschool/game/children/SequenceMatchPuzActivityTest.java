package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sequence-match puzzle, a buyers' game: started directly (the menu keeps it locked while
 * BUY is 0, and no purchase is made here).
 */
@RunWith(RobolectricTestRunner.class)
public class SequenceMatchPuzActivityTest {

    /** The picture in cell i of a grid (child 0 of the cell). */
    private static View picture(ViewGroup grid, int i) {
        // The cast fails if a cell of the grid is not a ViewGroup.
        return ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void threeRoundsCopiedEndInTheDialogWhoseNextOpensAnimalPiecesForANonBuyer() {
        // AppHost.start must run before the activity is built directly.
        AppHost.start();
        SequenceMatchPuzActivity game = Robolectric.buildActivity(SequenceMatchPuzActivity.class).setup().get();
        for (int round = 0; round < 3; round++) {
            // Only the first round waits for the play button.
            if (round == 0) game.views.playButton.performClick();
            Play.frames(round == 0 ? 1500 : 4500);
            // Each picture of the row goes to the cell where the same picture stands in the top grid.
            for (int o = 0; o < 6; o++) {
                View object = ((ViewGroup) game.views.objectLayout.getChildAt(o)).getChildAt(0);
                // No break: a tag found in several of the 12 cells drops the picture onto each of
                // them.
                for (int i = 0; i < 12; i++) {
                    if (object.getTag().equals(picture(game.views.slotGrid, i).getTag())) {
                        Play.drop(object, picture(game.views.cardGrid, i));
                    }
                }
            }
            // The check button must be visible once all six pictures are placed.
            assertEquals(View.VISIBLE, game.views.checkButton.getVisibility());
            game.views.checkButton.performClick();
            Play.frames(4500);
        }
        Play.frames(500);
        assertTrue(Play.nextAfterCelebration(game, game.overlayView) instanceof AnimalPiecesActivity);
    }
}
