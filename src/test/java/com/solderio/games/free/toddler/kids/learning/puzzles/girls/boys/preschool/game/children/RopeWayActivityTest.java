package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cable car: each animal goes into the trolley of its colour and gets its hat; three rounds
 * of three, then the result dialog. Reached from its menu tile (the memory match's "next" opens
 * it only for buyers).
 */
@RunWith(RobolectricTestRunner.class)
public class RopeWayActivityTest {
    /**
     * A new cable-car screen per test, opened from menu tile 22 in setUp.
     */
    private RopeWayActivity game;

    @Before
    public void setUp() {
        // The cast fails at once if tile 22 opens any other screen.
        game = (RopeWayActivity) Menu.tapTile(Menu.open(), 22);
        Play.frames(4000);
    }

    /** Drops each of the three pieces on the target with the same tag. */
    private void dropEach(ImageView[] pieces, ImageView[] targets) {
        // Each piece goes to the first target with an equal tag; a piece with no match stays put,
        // and a null tag on a piece throws.
        for (ImageView piece : pieces) {
            for (ImageView target : targets) {
                if (piece.getTag().equals(target.getTag())) {
                    Play.drop(piece, target);
                    Play.frames(300);
                    break;
                }
            }
        }
    }

    private ImageView[] trolleys() {
        return new ImageView[]{game.binding.trolley1Front, game.binding.trolley2Front, game.binding.trolley3Front};
    }

    @Test
    public void threeRoundsOfAnimalsAndHatsEndInTheResultDialog() {
        for (int round = 0; round < 3; round++) {
            // state counts finished rounds: 0 before the first, 3 after all three.
            assertEquals(round, game.state);
            dropEach(game.dropSlotViews, trolleys());
            dropEach(new ImageView[]{game.binding.platformHat1, game.binding.platformHat2, game.binding.platformHat3},
                    game.platformHatViews);
            // The last round waits less; the result dialog gets its own wait below.
            Play.frames(round < 2 ? 8000 : 3500);
        }
        assertEquals(3, game.state);
        Play.frames(5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the result dialog shows", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btn_next).performClick();
        Play.idle(500);
        // The menu that is started is the one already open, brought back (its launch mode), not a second one.
        ActivityInfo menu = shadowOf(game).peekNextStartedActivity().resolveActivityInfo(game.getPackageManager(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, menu.launchMode);
        assertTrue(Menu.next(game) instanceof MainActivity);
    }

    @Test
    public void anAnimalInAnotherTrolleyIsRefused() {
        // Only the first trolley of another colour is tried; if all three matched the animal, the
        // test would pass without asserting.
        ImageView animal = game.dropSlotViews[0];
        for (ImageView trolley : trolleys()) {
            if (!trolley.getTag().equals(animal.getTag())) {
                Play.drop(animal, trolley);
                Play.frames(500);
                // slotIndex still 0 means the refused animal was not counted.
                assertEquals(0, game.slotIndex);
                assertEquals(View.VISIBLE, animal.getVisibility());
                assertEquals(View.VISIBLE, game.binding.noEli.getVisibility());
                return;
            }
        }
    }
}
