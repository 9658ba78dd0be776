/*
 * Plays the sorting puzzle reached from the odd-one-out game by swiping each visible picture onto
 * the board whose tag it shares. Pictures are found by comparing the tags of dragItems with each
 * slot's tag, and a slot's second child turning visible marks a placed picture. playToPeekaboo is
 * static and package-visible; it plays a whole game and returns the screen that comes next.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;

@RunWith(RobolectricTestRunner.class)
// The start's screen, where the finger reaches every card
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ValvaTraPuzzleTest {
    private ValvaTraPuzzle game;

    @Before
    public void reachFromOddOneOut() {
        game = OddOneOutActivityTest.playToValvaTra();
    }

    private static View pictureFor(ValvaTraPuzzle game, ViewGroup slot, boolean same) {
        for (View item : game.dragItems) {
            // Hidden items are skipped. With same false, the first visible picture of another kind
            // is returned, and if no picture fits, the method throws.
            if (item.getVisibility() == View.VISIBLE && item.getTag().equals(slot.getTag()) == same) return item;
        }
        throw new AssertionError("no such picture");
    }

    /** Plays every round to its end and returns the screen the end dialog's "next" opens. */
    static LostObjectPeekaboo playToPeekaboo(ValvaTraPuzzle game) {
        for (int round = 1; round <= ValvaTraPuzzle.ROUNDS; round++) {
            Play.idle(4000); // a round's cards take touches 3.9 s after the last round ends (1.5 s, then 2.4 s)
            for (ViewGroup slot : game.slots) {
                Play.swipe(pictureFor(game, slot, true), slot);
                // Child 1 of a slot becomes visible once the right picture lands on that slot.
                assertEquals(View.VISIBLE, slot.getChildAt(1).getVisibility());
            }
            Play.idle(1200);
            assertEquals(round, game.round);
        }
        Play.idle(3500);
        return Play.nextAfterCelebration(game, game.fireworkView);
    }

    @Test
    public void sortingEveryRoundEndsInTheDialogWhoseNextOpensPeekaboo() {
        assertNotNull(playToPeekaboo(game));
    }

    @Test
    public void aPictureOnTheWrongBoardStaysOutAndMakesTheMonkeySad() {
        Play.idle(3000);
        ViewGroup slot = game.slots.get(0);
        View wrong = pictureFor(game, slot, false);
        Play.swipe(wrong, slot);
        assertEquals(View.INVISIBLE, slot.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, wrong.getVisibility());
        // The monkey's picture is child 3 of monkeyLayout, and sort_monkey_exp3 is the face
        // expected after a wrong drop.
        ImageView monkey = (ImageView) game.binding.monkeyLayout.getChildAt(3);
        assertEquals(R.drawable.sort_monkey_exp3, shadowOf(monkey.getDrawable()).getCreatedFromResId());
    }
}
