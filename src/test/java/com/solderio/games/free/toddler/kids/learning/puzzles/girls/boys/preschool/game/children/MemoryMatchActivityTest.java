/*
 * Checks the pair-matching game on menu tile 12. The grid's twelve children are cards whose tags
 * mark pairs, and partnerOf finds the other card with the same tag. The first test clears six
 * pairs on each of five boards, with cleared cards turning invisible and smileyCount counting
 * boards. The second checks that a mismatched pick leaves both cards in play and resets firstCard.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;

@RunWith(RobolectricTestRunner.class)
public class MemoryMatchActivityTest {
    private MemoryMatchActivity game;

    @Before
    public void openFromTheMenu() {
        game = (MemoryMatchActivity) Menu.tapTile(Menu.open(), 12);
    }

    private View card(int i) {
        return ((ViewGroup) game.binding.grid).getChildAt(i);
    }

    private int partnerOf(int i) {
        // Scans all twelve cards for another with an equal tag. If the tag has no second card it
        // fails, and if there are several it returns the lowest index.
        for (int j = 0; j < 12; j++) if (j != i && card(j).getTag().equals(card(i).getTag())) return j;
        throw new AssertionError("no partner for card " + i);
    }

    @Test
    public void fiveClearedBoardsEarnFiveSmileysAndTheEndDialog() {
        for (int board = 1; board <= 5; board++) {
            for (int pair = 1; pair <= 6; pair++) {
                int i = 0;
                while (card(i).getVisibility() != View.VISIBLE) i++;
                int j = partnerOf(i);
                card(i).performClick();
                card(j).performClick();
                // 700 ms lets the matched pair be hidden before the check.
                Play.idle(700);
                assertEquals(View.INVISIBLE, card(i).getVisibility());
                assertEquals(View.INVISIBLE, card(j).getVisibility());
            }
            assertEquals(board, game.smileyCount);
            // Gives the next board time to be dealt before its first pair is picked.
            Play.idle(500);
        }
        assertTrue(Play.endDialog().isShowing());
    }

    @Test
    public void twoDifferentCardsStayOnTheBoardAndCanBePickedAgain() {
        // Takes card 1 unless it is card 0's partner, then card 2. With tags appearing in pairs,
        // card 2 cannot also be that partner, so the two picks differ.
        int other = partnerOf(0) == 1 ? 2 : 1;
        card(0).performClick();
        card(other).performClick();
        Play.idle(1000);
        assertEquals(View.VISIBLE, card(0).getVisibility());
        assertEquals(View.VISIBLE, card(other).getVisibility());
        assertTrue(card(0).isEnabled());
        // After a mismatch the game keeps no first pick, so the next click starts a new pair.
        assertNull(game.firstCard);
    }
}
