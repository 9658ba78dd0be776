/*
 * Checks the new-item memory game on menu tile 0. It starts with one visible card, and every 5000
 * ms a further card appears. The player must click game.correctCard, after which a tick or cross
 * mark shows beside the card. shown counts the visible cards, and markOf reads the mark's drawable
 * resource. playToTheEnd finishes 11 rounds and follows the celebration's end dialog to the next
 * screen.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    private static int shown(MemoryGame game) {
        int n = 0;
        for (ImageView card : game.cardViews) if (card.getVisibility() == View.VISIBLE) n++;
        return n;
    }

    private static int markOf(View card) {
        // The mark is taken to be the card parent's second child. It must be visible before its
        // resource id is read.
        ImageView mark = (ImageView) ((ViewGroup) card.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, mark.getVisibility());
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    /** Plays the game (tile 0) to its end and returns the screen its end dialog's "next" opens. */
    private static android.app.Activity playToTheEnd() {
        MemoryGame game = (MemoryGame) Menu.tapTile(Menu.open(), 0);
        findEveryNewItem(game);
        // Play.nextAfterCelebration waits on balloonView and returns the screen that the end
        // dialog's next opens.
        return Play.nextAfterCelebration(game, game.balloonView);
    }

    private static void findEveryNewItem(MemoryGame game) {
        assertEquals(1, shown(game));
        for (int round = 1; round <= 11; round++) {
            Play.idle(5000);
            // One new card per round: after round 1 two cards show, and after round 11 twelve.
            assertEquals(round + 1, shown(game));
            View card = game.correctCard;
            card.performClick();
            assertEquals(R.drawable.tick_mark, markOf(card));
        }
        // The balloon container shows once the eleventh right answer is in.
        assertEquals(View.VISIBLE, game.binding.balloonContainer.getVisibility());
    }

    @Test
    public void findingEveryNewItemEndsInTheDialogWhoseNextOpensAnimalPieces() {
        // Without the full version, next opens the animal pieces game.
        assertTrue(playToTheEnd() instanceof AnimalPiecesActivity);
    }

    @Test
    public void aWrongCardShowsACrossAndNoNewItemComes() {
        MemoryGame game = (MemoryGame) Menu.tapTile(Menu.open(), 0);
        Play.idle(5000);
        View wrong = null;
        // After the first 5000 ms two cards show, so the loop keeps the one visible card that is
        // not correctCard.
        for (ImageView card : game.cardViews) if (card.getVisibility() == View.VISIBLE && card != game.correctCard) wrong = card;
        wrong.performClick();
        assertEquals(R.drawable.cross, markOf(wrong));
        Play.idle(5000);
        // Still two cards after a further wait: a wrong pick adds no new item.
        assertEquals(2, shown(game));
    }
}
