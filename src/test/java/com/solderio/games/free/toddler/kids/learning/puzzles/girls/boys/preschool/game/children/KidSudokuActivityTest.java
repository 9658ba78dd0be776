/*
 * Checks the picture sudoku reached from menu tile 9. setUp runs the game until four pieces sit in
 * mainGrid. cellFor pairs each piece with the tile whose id equals the piece's Integer tag. The
 * tests then drop pieces with Play.drop and read the cell alpha, the piece visibility and the
 * game's matchedCount and tiles list.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.game.ui2.Tile;

/** The 4x4 picture sudoku of tile 9: the four pieces on the right go into the four blank cells. */
@RunWith(RobolectricTestRunner.class)
public class KidSudokuActivityTest {
    private KidSudokuActivity game;

    @Before
    public void setUp() {
        game = (KidSudokuActivity) Menu.tapTile(Menu.open(), 9);
        // Runs the game's opening until the pieces are dealt; the assertion that follows checks
        // that.
        Play.frames(4000);
        assertEquals("four pieces are offered", 4, game.binding.mainGrid.getChildCount());
    }

    /** The blank cell that piece belongs in (the cell with the piece's position tag). */
    private View cellFor(View piece) {
        for (Tile tile : game.tiles) {
            // The tag is cast and unboxed to int, so a tag that is not an Integer throws
            // ClassCastException, and a null tag throws NullPointerException.
            if (tile.id == (Integer) piece.getTag()) {
                return tile.view;
            }
        }
        // Reached when no tile carries the piece's id, which fails the calling test.
        throw new AssertionError("no cell for " + piece.getTag());
    }

    @Test
    public void fourPiecesInTheirCellsDealANewBoard() {
        // Keeps the list object itself so the test can later prove it was replaced, not just
        // refilled.
        ArrayList<Tile> first = game.tiles;
        for (int i = 0; i < 4; i++) {
            View piece = game.binding.mainGrid.getChildAt(i);
            View cell = cellFor(piece);
            Play.drop(piece, cell);
            // A matched cell becomes fully opaque (alpha 1) and its piece is hidden.
            assertEquals(1f, cell.getAlpha(), 0f);
            assertEquals(View.INVISIBLE, piece.getVisibility());
        }
        assertEquals(4, game.matchedCount);
        // Four matches start a new deal; 8000 frames give it time to finish, after which
        // matchedCount is back to 0.
        Play.frames(8000);
        assertEquals(0, game.matchedCount);
        assertNotSame(first, game.tiles);
        assertEquals(4, game.binding.mainGrid.getChildCount());
    }

    @Test
    public void aPieceInAnotherRowsCellIsRefused() {
        View piece = game.binding.mainGrid.getChildAt(0);
        // The target is the cell of the second piece, so the first piece is dropped on a cell that
        // is not its own.
        View cell = cellFor(game.binding.mainGrid.getChildAt(1));
        Play.drop(piece, cell);
        assertEquals(0, game.matchedCount);
        // A refused drop leaves the cell transparent and the piece visible.
        assertEquals(0f, cell.getAlpha(), 0f);
        assertEquals(View.VISIBLE, piece.getVisibility());
    }
}
