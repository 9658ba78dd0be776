package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PizelPizzaGame.PixelPuzzleActivity;

import pixelart.PuzzleBoardView;
import pixelart.PuzzlePiece;

/** PixelPuzzle, from its menu tile (santa's "next" opens it only for buyers). */
@RunWith(RobolectricTestRunner.class)
public class PixelPuzzleActivityTest {

    private static PixelPuzzleActivity open() {
        PixelPuzzleActivity pixel = (PixelPuzzleActivity) Menu.tapTile(Menu.open(), 19);
        Play.idle(3000); // the lion comes, the board is laid out
        return pixel;
    }

    private static void touch(PuzzleBoardView board, PuzzlePiece piece) {
        float cell = board.getWidth() / 10f;
        Play.touch(board, MotionEvent.ACTION_DOWN, (piece.column + 0.5f) * cell, (piece.row + 0.5f) * cell);
    }

    @Test
    public void colouringThePictureWithYellowCelebratesAndOpensTheNextPicture() {
        PixelPuzzleActivity pixel = open();
        assertEquals(0, pixel.currentLevel); // the first picture is all yellow
        pixel.binding.color9.performClick();
        PuzzleBoardView board = pixel.puzzleBoardView;
        for (PuzzlePiece piece : board.picture) touch(board, piece);
        assertTrue(board.isComplete());
        Play.drawUntil(pixel.confettiView, () -> pixel.currentLevel == 1, 3000);
        assertEquals(1, pixel.preferences.preferences.getInt("key_pixel_puzzle_level", 0));
        Play.idle(3000);
        assertTrue(pixel.puzzleBoardView != board);
        assertFalse(pixel.puzzleBoardView.picture.isEmpty());
    }

    @Test
    public void anotherColourLeavesTheCellEmpty() {
        PixelPuzzleActivity pixel = open();
        pixel.binding.color8.performClick();
        PuzzlePiece piece = pixel.puzzleBoardView.picture.get(0);
        touch(pixel.puzzleBoardView, piece);
        assertFalse(piece.filled);
    }
}
