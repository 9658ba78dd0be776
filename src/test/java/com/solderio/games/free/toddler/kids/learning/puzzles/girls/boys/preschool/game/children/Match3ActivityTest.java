/*
 * Checks the match-3 game on menu tile 10. setUp waits until the board view is enabled, then
 * rewrites every cell's pieceType into a layout with no chains. In that layout only one move,
 * lifting a type-0 piece into row 0's gap, makes five in a row. swap turns cell coordinates into a
 * finger slide across the square board. The tests check the score, the undo of a useless swap, and
 * the path through the end dialog to the Santa game.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.GameView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import match3.BoardCell;

@RunWith(RobolectricTestRunner.class)
public class Match3ActivityTest {
    private Match3Activity game;
    private GameView view;

    @Before
    public void setUp() {
        game = (Match3Activity) Menu.tapTile(Menu.open(), 10);
        Play.frames(3000);
        view = game.binding.gameView;
        assertTrue("the board opens after the monster", view.isEnabled());
        // A board without chains: a red (door colour, type 0) row 0,0,_,0,0 waits for a red from below.
        BoardCell[][] cells = view.board.cells;
        for (int r = 0; r < 7; r++) {
            for (int c = 0; c < 7; c++) {
                // 1 + (r + 2c) % 5 gives types 1 to 5, never 0. Along a row each step adds 2 mod 5
                // (row 0: 1, 3, 5, 2, 4, 1, 3) and down a column each step adds 1, so no two
                // neighbours match.
                cells[r][c].pieceType = 1 + (r + 2 * c) % 5;
            }
        }
        cells[0][0].pieceType = cells[0][1].pieceType = cells[0][3].pieceType = cells[0][4].pieceType = 0;
        // Cell (1,2) holds the piece that, moved up into (0,2), where type 5 sits, completes
        // 0,0,0,0,0.
        cells[1][2].pieceType = 0;
    }

    /** Slides a finger from cell (r0,c0) to the neighbouring cell (r1,c1). */
    private void swap(int r0, int c0, int r1, int c1) {
        // Cells are taken as squares of side min(width, height) / 7, and the slide runs between
        // cell centres, with the column giving x and the row giving y. With s = 100, cell (1,2) is
        // at (250, 150).
        float s = Math.min(view.getWidth(), view.getHeight()) / 7f;
        Play.slide(view, (c0 + .5f) * s, (r0 + .5f) * s, (c1 + .5f) * s, (r1 + .5f) * s);
    }

    @Test
    public void fiveRedsFillTheDoorAndTheResultLeadsToSanta() {
        swap(1, 2, 0, 2);
        // Five reds score 30; new pieces falling in may add a red chain of their own.
        assertTrue(game.score >= Match3Activity.TARGET_SCORE);
        // Lets the clearing and refill play out before waiting for the balloon popup for up to
        // 30000 ms.
        Play.frames(12000);
        Play.watch(game.balloonPopup, 30000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the end dialog shows", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btn_next).performClick();
        Play.idle(500);
        // The end dialog's next button must have started the Santa screen.
        assertTrue(Menu.next(game) instanceof MySantaActivity);
    }

    @Test
    public void aSwapWithoutChainIsTakenBack() {
        // After the swap, (2,2) holds 4 and (2,3) holds 2, with neighbours 5 and 1 in the row and
        // 0, 3 and 3, 5 in the columns, so no chain forms.
        swap(2, 2, 2, 3);
        assertEquals(0, game.score);
        // The expected types are recomputed from the setUp formula: (2,2) is 1 + 6 % 5 = 2 and
        // (2,3) is 1 + 8 % 5 = 4, so the pieces are back where they started.
        assertEquals(1 + (2 + 4) % 5, view.board.cells[2][2].pieceType);
        assertEquals(1 + (2 + 6) % 5, view.board.cells[2][3].pieceType);
    }
}
