/*
 * Plays the find-the-odd-one game, opened from menu tile 7, by clicking among its four option
 * images. The odd one is told apart by tag: the option whose tag equals pickItem's tag is the one
 * to click, and each other option belongs. Tests check correctCount and how a refused option's
 * clickable state changes over time. They also check that a pause and resume between rounds still
 * lets the next round start.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

@RunWith(RobolectricTestRunner.class)
public class WhichDoesNotBelongActivityTest {

    private static ImageView[] options(WhichDoesNotBelongActivity game) {
        return new ImageView[]{game.binding.optIteam1, game.binding.optIteam2, game.binding.optIteam3, game.binding.optIteam4};
    }

    private static ImageView odd(WhichDoesNotBelongActivity game, boolean belongs) {
        for (ImageView option : options(game)) {
            // With belongs false, this returns an option whose tag equals pickItem's (equals gives
            // true, and true != false). With belongs true, it returns one whose tag differs.
            if (option.getTag().equals(game.binding.pickItem.getTag()) != belongs) return option;
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void fiveOddOnesOutFoundEndInTheResultDialog() {
        WhichDoesNotBelongActivity game = (WhichDoesNotBelongActivity) Menu.tapTile(Menu.open(), 7);
        for (int round = 1; round <= 5; round++) {
            Play.idle(8000); // the aliens show the four things
            odd(game, false).performClick();
            assertEquals(round, game.correctCount);
        }
        Play.idle(8000);
        Play.drawUntil(game.celebrationView, () -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void aShortLeaveWhileTheNextRoundIsBuiltCarriesOn() {
        WhichDoesNotBelongActivity game = (WhichDoesNotBelongActivity) Menu.tapTile(Menu.open(), 7);
        Play.idle(8000);
        odd(game, false).performClick();
        // The stop comes right after a correct click, while the next round is being set up; 14000
        // ms after resuming, the new options must be shown and clickable.
        Menu.screen.pause().stop();
        Play.idle(500);
        Menu.screen.restart().resume();
        Play.idle(14000); // the next round's aliens show the four things
        ImageView next = odd(game, false);
        assertTrue(next.isShown() && next.isClickable());
    }

    @Test
    public void aThingThatBelongsIsRefused() {
        WhichDoesNotBelongActivity game = (WhichDoesNotBelongActivity) Menu.tapTile(Menu.open(), 7);
        Play.idle(8000);
        ImageView belongs = odd(game, true);
        belongs.performClick();
        assertEquals(0, game.correctCount);
        assertTrue(!belongs.isClickable());
        Play.idle(1500);
        assertTrue(belongs.isClickable());
    }
}
