package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.game.listeners.WindowPuzzleCallbacks;
import app.shelves.ShelfResultHandler;

/**
 * House rat or roadside rat: each item from the elevator goes to the house (food) or the box (toys);
 * five stars for one rat win. Reached by "next" of the shelves game, itself "next" of the window
 * puzzle (tile 3).
 */
@RunWith(RobolectricTestRunner.class)
public class EldeTixActivityTest {
    private EldeTixActivity game;

    @Before
    public void setUp() {
        // Tile 3 opens the window puzzle. Each next() moves one game on, as the player's next
        // would.
        WindowPuzzleActivity window = (WindowPuzzleActivity) Menu.tapTile(Menu.open(), 3);
        new WindowPuzzleCallbacks(window).next();
        WhichDoesNotBelongsShelvesActivity shelves = Menu.next(window);
        new ShelfResultHandler(shelves).next();
        game = Menu.next(shelves);
        // Waits for the first item to come out of the elevator.
        Play.frames(2500);
    }

    /** The rat's place for the item now in the elevator: the house takes food (2), the box toys (1). */
    private View placeFor(View item) {
        // The tag is compared as text, so an Integer 2 and a String "2" both count as food.
        return "2".equals(item.getTag().toString()) ? game.binding.freezeframe : game.binding.boxframeobj;
    }

    @Test
    public void fiveItemsForOneRatShowTheWinnerAndReplayStartsOver() {
        Dialog dialog = null;
        // Nine drops always end the game: with each item going to one rat, one of them has five
        // after nine.
        for (int i = 0; i < 9 && dialog == null; i++) {
            Play.drop(game.binding.objimg, placeFor(game.binding.objimg));
            Play.frames(5000);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue("the winner dialog shows", dialog != null && dialog.isShowing());
        assertTrue(game.houseStarCount == 5 || game.roadStarCount == 5);
        dialog.findViewById(R.id.winner_replay).performClick();
        Play.idle(100);
        // Replay sets both star counts back to zero.
        assertEquals(0, game.houseStarCount + game.roadStarCount);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anItemAtTheWrongRatIsRefused() {
        View item = game.binding.objimg;
        View wrong = "2".equals(item.getTag().toString()) ? game.binding.boxframeobj : game.binding.freezeframe;
        Play.drop(item, wrong);
        assertEquals(0, game.houseStarCount + game.roadStarCount);
        assertEquals(View.VISIBLE, item.getVisibility());
    }
}
