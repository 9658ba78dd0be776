/*
 * Tests the shelves game, reached by the window puzzle's "next", once its sand-scratch stage is
 * done. setUp rubs half the scratch view in one stroke so that stage becomes 1 and the shelves can
 * take items. Items are then dropped on free shelves and matched by tag. A right drop raises
 * correctCount, and four of them bring the end dialog, whose next button opens EldeTixActivity.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.game.listeners.WindowPuzzleCallbacks;

/** The shelves game, reached by "next" of the window puzzle's end dialog (tile 3). */
@RunWith(RobolectricTestRunner.class)
public class WhichDoesNotBelongsShelvesActivityTest {
    private WhichDoesNotBelongsShelvesActivity game;

    @Before
    public void setUp() {
        WindowPuzzleActivity window = (WindowPuzzleActivity) Menu.tapTile(Menu.open(), 3);
        new WindowPuzzleCallbacks(window).next();
        game = Menu.next(window);
        Play.frames(2000);
        // The child rubs the sand off half the tray, row after row.
        View sand = game.scratchView;
        // The view is split into a 10 × 10 grid, and the stroke visits the centre of each cell in
        // the first five rows: 50 points, stored as x and y pairs.
        float w = sand.getWidth() / 10f, h = sand.getHeight() / 10f;
        float[] xy = new float[2 * 50];
        for (int i = 0; i < 50; i++) {
            // Even rows run left to right and odd rows right to left, so the stroke never jumps
            // back across the view; for example, i = 13 gives row 1 and col 9 − 3 = 6, which is
            // the point (6.5w, 1.5h).
            int row = i / 10, col = row % 2 == 0 ? i % 10 : 9 - i % 10;
            xy[2 * i] = (col + .5f) * w;
            xy[2 * i + 1] = (row + .5f) * h;
        }
        Play.stroke(sand, xy);
        Play.frames(2500);
        assertEquals("the shelves are open", 1, game.stage);
    }

    private ImageView[] items() {
        return new ImageView[]{game.binding.item1, game.binding.item2, game.binding.item3, game.binding.item4};
    }

    private ImageView[] freeShelves() {
        return new ImageView[]{game.binding.shelf2, game.binding.shelf3, game.binding.shelf5, game.binding.shelf6,
                game.binding.shelf8, game.binding.shelf9};
    }

    @Test
    public void fourItemsOnTheirRowsEndTheRoundAndNextIsTheRatGame() {
        for (ImageView item : items()) {
            for (ImageView shelf : freeShelves()) {
                // Each item goes to the first visible shelf with its tag, and the break stops any
                // further drops. An item with no such shelf is not dropped, and the count check
                // below then fails.
                if (shelf.getVisibility() == View.VISIBLE && shelf.getTag().equals(item.getTag())) {
                    Play.drop(item, shelf);
                    break;
                }
            }
        }
        assertEquals(4, game.correctCount);
        Play.frames(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the end dialog shows", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btn_next).performClick();
        Play.idle(500);
        assertTrue(Menu.next(game) instanceof EldeTixActivity);
    }

    @Test
    public void anItemOnAnotherKindsRowIsRefused() {
        ImageView item = game.binding.item1;
        for (ImageView shelf : freeShelves()) {
            if (!shelf.getTag().equals(item.getTag())) {
                Play.drop(item, shelf);
                assertEquals(0, game.correctCount);
                assertEquals(View.VISIBLE, shelf.getVisibility());
                return;
            }
        }
    }
}
