/*
 * Tests the pixel colouring game opened from menu tile 19. Cells are filled by first picking a
 * colour button, then touching cells. touch() hits the centre of a piece's cell, taking the board
 * width as ten square cells. The first test colours every cell of level 0 with color9, draws the
 * confetti until currentLevel reaches 1, and checks the saved level and a new board. The second
 * colours the next picture through the decor view in window coordinates. The third checks that a
 * wrong colour leaves a cell empty.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PizelPizzaGame.PixelPuzzleActivity;

import app.core.AppConfig;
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
        // For a 500 px board, cell is 50, so the piece at column 2, row 3 is touched at (125,
        // 175).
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
        // Robolectric never draws on its own, so up to 3000 drawn frames of 16 ms drive the
        // confetti until the level advances.
        Play.drawUntil(pixel.confettiView, () -> pixel.currentLevel == 1, 3000);
        assertEquals(1, pixel.preferences.preferences.getInt("key_pixel_puzzle_level", 0));
        Play.idle(3000);
        // A reference comparison: the board view was replaced, not refilled.
        assertTrue(pixel.puzzleBoardView != board);
        assertFalse(pixel.puzzleBoardView.picture.isEmpty());
    }

    @Test
    public void afterTheCelebrationTheSecondPictureTakesColourThroughTheScreen() {
        PixelPuzzleActivity pixel = open();
        pixel.binding.color9.performClick();
        for (PuzzlePiece piece : pixel.puzzleBoardView.picture) touch(pixel.puzzleBoardView, piece);
        Play.drawUntil(pixel.confettiView, () -> pixel.confettiView.getVisibility() == View.GONE, 3000);
        Play.idle(3000);
        PuzzleBoardView board = pixel.puzzleBoardView;
        PuzzlePiece piece = board.picture.get(0);
        for (View colour : new View[]{pixel.binding.color1, pixel.binding.color2, pixel.binding.color3, pixel.binding.color4,
                pixel.binding.color5, pixel.binding.color6, pixel.binding.color7, pixel.binding.color8, pixel.binding.color9, pixel.binding.color10}) {
            // Buttons are clicked in order only while pageIndex differs from the piece's colour.
            // Once it matches, the rest are skipped, so the matching colour is the one in effect
            // at the touch.
            if (AppConfig.pageIndex != piece.color) colour.performClick();
        }
        // The touch goes to the whole screen, as a finger's does, not to the board itself.
        int[] at = new int[2];
        // The board's position in the window plus the cell centre, here computed from numColumns
        // and numRows rather than ten, gives the touch point on the decor view.
        board.getLocationInWindow(at);
        Play.touch(pixel.getWindow().getDecorView(), MotionEvent.ACTION_DOWN,
                at[0] + (piece.column + 0.5f) * board.getWidth() / board.numColumns, at[1] + (piece.row + 0.5f) * board.getHeight() / board.numRows);
        assertTrue(piece.filled);
    }

    @Test
    public void anotherColourLeavesTheCellEmpty() {
        PixelPuzzleActivity pixel = open();
        // color8, unlike color9 used in the other tests, is expected not to fill the first cell.
        pixel.binding.color8.performClick();
        PuzzlePiece piece = pixel.puzzleBoardView.picture.get(0);
        touch(pixel.puzzleBoardView, piece);
        assertFalse(piece.filled);
    }
}
