/*
 * Plays the odd-one-out game from menu tile 2 under Robolectric. item() picks an item view by
 * comparing each view's tag with the label of itemChoices entry 1, which these tests treat as the
 * odd one. playToValvaTra taps the odd item in each of five rounds and checks that spareCounter
 * equals the round number. It then lets the celebration play and follows the end dialog's next.
 * The second test checks that a common item brings the sad mouth and counts nothing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity;

@RunWith(RobolectricTestRunner.class)
public class OddOneOutActivityTest {
    private static ImageView item(OddOneOutActivity game, boolean odd) {
        for (ImageView item : game.itemViews) {
            // With odd true this returns the first view whose tag equals the label, with false the
            // first whose tag differs. It throws when neither is found.
            if (item.getTag().equals(game.itemChoices.get(1).label) == odd) return item;
        }
        throw new AssertionError("no such item");
    }

    /** Plays the game (tile 2) to its end and returns the screen its end dialog's "next" opens. */
    static ValvaTraPuzzle playToValvaTra() {
        OddOneOutActivity game = (OddOneOutActivity) Menu.tapTile(Menu.open(), 2);
        for (int round = 1; round <= 5; round++) {
            Play.idle(2500);
            for (ImageView item : game.itemViews) assertEquals(View.VISIBLE, item.getVisibility());
            ImageView odd = item(game, true);
            odd.performClick();
            // Ten seconds let the round's animations finish before the counter is checked.
            Play.idle(10000);
            assertEquals(round, game.spareCounter);
        }
        Play.idle(1500);
        return Play.nextAfterCelebration(game, game.overlayView);
    }

    @Test
    public void findingFiveOddOnesEndsInTheDialogWhoseNextOpensValvaTra() {
        assertNotNull(playToValvaTra());
    }

    @Test
    public void aTapOnACommonItemMakesTheAlienSadAndCountsNothing() {
        OddOneOutActivity game = (OddOneOutActivity) Menu.tapTile(Menu.open(), 2);
        Play.idle(2500);
        item(game, false).performClick();
        // getCreatedFromResId gives the resource the mouth's drawable was loaded from.
        assertEquals(R.drawable.alien_sad, shadowOf(game.binding.mouth.getDrawable()).getCreatedFromResId());
        Play.idle(10000);
        assertEquals(0, game.spareCounter);
        // The odd item stays enabled after a wrong tap, so the round can still be won.
        assertTrue(item(game, true).isEnabled());
    }
}
