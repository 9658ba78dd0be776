/*
 * Robolectric tests that play the animal-pieces game, reaching it as the cake game's next screen.
 * They scratch its card off with a simulated finger and drag the cut pieces onto matching or wrong
 * slots.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;

/** AnimalPieces is the "next" of the hard cake's end screen. */
@RunWith(RobolectricTestRunner.class)
// The start's screen, where the finger reaches every card
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AnimalPiecesActivityTest {

    /** Reaches the game and scratches its card off; the picture is cut into four pieces. */
    private static AnimalPiecesActivity scratched() {
        // Plays the hard cake game to its end and follows its "next" to this game.
        CakeMakingHardActivity cake = CakeMakingHardActivityTest.playToTheEnd();
        cake.nextImage.performClick();
        AnimalPiecesActivity game = Menu.next(cake);
        // The last child of scratchMain is the one drawn on top, so it is the card the finger
        // reaches.
        View card = game.binding.scratchMain.getChildAt(game.binding.scratchMain.getChildCount() - 1);
        Play.touch(card, MotionEvent.ACTION_DOWN, 5, 5);
        // Twenty moves along the diagonal, from the top-left to the bottom-right corner, scratch a
        // stroke across the card.
        for (int i = 1; i <= 20; i++) Play.touch(card, MotionEvent.ACTION_MOVE, card.getWidth() * i / 20f, card.getHeight() * i / 20f);
        Play.touch(card, MotionEvent.ACTION_UP, card.getWidth() - 5, card.getHeight() - 5);
        try {
            Thread.sleep(300); // the scratched share is counted on a worker thread
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Six seconds of looper time cover the fade and the 1500 ms plus 500 ms delays before the
        // piece game shows.
        Play.idle(6000);
        assertEquals(View.VISIBLE, game.binding.pieceGameBg.getVisibility());
        return game;
    }

    /**
     * A slot is found by comparing tag strings, because the tags of pieces and slots need not be
     * the same object type.
     */
    private static View slot(AnimalPiecesActivity game, Object tag) {
        for (View slot : new View[]{game.binding.iv1, game.binding.iv2, game.binding.iv3, game.binding.iv4}) {
            if (slot.getTag().toString().equals(tag.toString())) return slot;
        }
        throw new AssertionError("no slot " + tag);
    }

    @Test
    public void fourPiecesOnTheirPlacesCompleteThePicture() {
        AnimalPiecesActivity game = scratched();
        for (AnimalPiecesActivity.DragPiece piece : game.dragPieces) {
            // Each piece is swiped onto the slot whose tag equals its own, which is its right
            // place.
            Play.swipe(piece.frame, slot(game, piece.frame.getTag()));
        }
        assertEquals(4, game.dragCount);
        for (View slot : new View[]{game.binding.iv1, game.binding.iv2, game.binding.iv3, game.binding.iv4}) {
            assertNotNull(((ImageView) slot).getDrawable());
        }
        // Gives the finished picture time to hand over, after which the activity is finishing.
        Play.idle(1500);
        assertTrue(game.isFinishing());
    }

    @Test
    public void aPieceOnAnotherPlaceStaysOut() {
        AnimalPiecesActivity game = scratched();
        AnimalPiecesActivity.DragPiece piece = game.dragPieces.get(0);
        // Picks a wrong slot: a piece tagged "1" goes to slot "2", and any other piece goes to
        // slot "1".
        View other = slot(game, piece.frame.getTag().toString().equals("1") ? "2" : "1");
        Play.swipe(piece.frame, other);
        // A rejected drop does not count, keeps the piece visible, and leaves the slot empty.
        assertEquals(0, game.dragCount);
        assertEquals(View.VISIBLE, piece.frame.getVisibility());
        assertNull(((ImageView) other).getDrawable());
    }
}
