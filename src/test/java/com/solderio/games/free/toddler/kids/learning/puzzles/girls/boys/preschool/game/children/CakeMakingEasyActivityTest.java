/*
 * Plays the easy cake game from the menu to its replay. The test picks easy on the level screen of
 * tile 5, chooses the first cake, and then runs four steps. In each step it opens the first
 * category, drops two of its stickers on the cake and presses Next. Each tap is followed by
 * Play.idle, which lets the game's timed steps run before the next tap.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;

@RunWith(RobolectricTestRunner.class)
public class CakeMakingEasyActivityTest {

    @Test
    public void decoratingTheCakeInFourStepsServesItAndOffersAReplay() {
        CakeMakingLevelActivity levels = (CakeMakingLevelActivity) Menu.tapTile(Menu.open(), 5);
        levels.easyButton.performClick();
        Play.idle(1500);
        CakeMakingEasyActivity cake = Menu.next(levels);
        cake.cakeButtonsLayout.getChildAt(0).performClick();
        Play.idle(3000);
        // Each of the four steps opens child 0 of stRecycler, the first category shown at that
        // moment.
        for (int step = 0; step < 4; step++) {
            cake.stRecycler.getChildAt(0).findViewById(R.id.bottom_sticker).performClick();
            Play.idle(1100);
            for (int sticker = 0; sticker < 2; sticker++) { // two per step: after Next, the first drop shows no Next
                cake.subStRecycler.getChildAt(sticker).findViewById(R.id.bottom_sticker).performClick();
                Play.idle(1100);
                assertNotNull(cake.currentObject);
                // The stop condition never holds, so only the limit of 1 ends the drawing.
                Play.drawUntil(cake.placedCake, () -> false, 1); // the cake on screen
                // A single ACTION_DOWN at (1, 1) inside the current sticker's drop view is the
                // drop that this test makes.
                Play.touch(cake.currentObject.findViewById(R.id.drop), MotionEvent.ACTION_DOWN, 1, 1);
                Play.idle(500);
            }
            // The message carries the step index, so a failure shows which of the four steps had
            // no Next button.
            assertEquals("step " + step, View.VISIBLE, cake.btnNext.getVisibility());
            cake.btnNext.performClick();
            Play.idle(3000);
        }
        // Ten seconds of idle time cover the eating animation before the replay layout is checked.
        Play.idle(10000); // the cake is eaten
        assertEquals(View.VISIBLE, cake.replayLayout.getVisibility());
        cake.replayButton.performClick();
        Play.idle(1500);
        assertEquals(CakeMakingLevelActivity.class, Menu.next(cake).getClass());
    }
}
