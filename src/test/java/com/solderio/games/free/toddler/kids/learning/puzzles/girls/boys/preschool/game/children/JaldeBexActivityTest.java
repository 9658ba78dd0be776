package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.game.listeners2.SequenceMatchNavigator;
import app.game.ui.MemoryGameListener;

/**
 * Colours and shapes: each tinted shape from the elevator goes to the board place of its colour
 * and picture. Reached (full version) by "next" of the memory game (tile 0) and then "next" of the
 * sequence match.
 */
@RunWith(RobolectricTestRunner.class)
public class JaldeBexActivityTest {
    private JaldeBexActivity game;

    @Before
    public void setUp() {
        Menu.unlockFullVersion();
        MemoryGame memory = (MemoryGame) Menu.tapTile(Menu.open(), 0);
        new MemoryGameListener(memory).next();
        SequenceMatchPuzActivity sequence = Menu.next(memory);
        new SequenceMatchNavigator(sequence).next();
        game = Menu.next(sequence);
        Play.frames(6000);
        assertTrue("a shape is offered", game.binding.touchArea.isEnabled());
    }

    private ImageView placeFor(Object tag) {
        for (ImageView place : game.targetSlots) {
            if (place.getTag().equals(tag)) {
                return place;
            }
        }
        throw new AssertionError("no place for " + tag);
    }

    /** Waits until the elevator's shutter opens on the next shape. */
    private void awaitShape() {
        for (int t = 0; t < 30000 && !game.binding.touchArea.isEnabled(); t += 100) {
            Play.frames(100);
        }
        assertTrue("a shape is offered", game.binding.touchArea.isEnabled());
    }

    @Test
    public void threeBoardsFilledEndInTheResultDialogAndNextIsTheMusicGame() {
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 9; i++) {
                awaitShape();
                ImageView shape = game.binding.touchArea;
                Play.drop(shape, placeFor(shape.getTag()));
            }
            assertEquals(9, game.correctCount);
            assertEquals(round + 1, game.roundCount);
        }
        Play.frames(12000);
        Play.watch(game.effectView, 30000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the result dialog shows", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btn_next).performClick();
        Play.idle(500);
        assertTrue(Menu.next(game) instanceof MusicalCollectionActivity);
    }

    @Test
    public void aShapeInAnotherPlaceIsRefused() {
        ImageView shape = game.binding.touchArea;
        for (ImageView place : game.targetSlots) {
            if (!place.getTag().equals(shape.getTag())) {
                Play.drop(shape, place);
                assertEquals(0, game.correctCount);
                assertTrue(shape.getDrawable() != null);
                return;
            }
        }
    }
}
