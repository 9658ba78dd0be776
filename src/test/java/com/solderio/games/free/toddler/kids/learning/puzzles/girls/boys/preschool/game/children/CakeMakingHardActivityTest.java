package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;

@RunWith(RobolectricTestRunner.class)
public class CakeMakingHardActivityTest {

    /**
     * Opens the hard level from tile 5's picker and waits for the small cake to land.
     */
    private static CakeMakingHardActivity open() {
        CakeMakingLevelActivity levels = (CakeMakingLevelActivity) Menu.tapTile(Menu.open(), 5);
        levels.hardButton.performClick();
        Play.idle(1500);
        CakeMakingHardActivity cake = Menu.next(levels);
        Play.idle(2500); // the small cake to match drops in
        return cake;
    }

    /** Picks item `index` of the current stage's list and drops it on the cake. */
    private static void drop(CakeMakingHardActivity cake, int index) {
        // Child 0 of the stage list opens the item list that `index` picks from.
        cake.stRecyclerView.getChildAt(0).findViewById(R.id.bottom_sticker).performClick();
        Play.idle(1100);
        cake.subRecyclerView.getChildAt(index).findViewById(R.id.bottom_sticker).performClick();
        Play.idle(1100);
        Play.drawUntil(cake.decorationView, () -> false, 1); // the cake on screen
        Play.touch(cake.currentItem.findViewById(R.id.drop), MotionEvent.ACTION_DOWN, 1, 1);
        Play.idle(500);
    }

    /**
     * Fails with the stage number if Next is not up, then waits out the move to the next stage.
     */
    private static void next(CakeMakingHardActivity cake) {
        assertEquals("stage " + cake.stage, View.VISIBLE, cake.nextButton.getVisibility());
        cake.nextButton.performClick();
        Play.idle(3000);
    }

    /** Plays the hard cake to its end: the matching cake, then the asked item(s) of each stage. */
    static CakeMakingHardActivity playToTheEnd() {
        CakeMakingHardActivity cake = open();
        // correctTag is the child that matches the small cake. Any other child is refused, as
        // anotherCakeIsRefused checks.
        cake.cakeListLayout.getChildAt(cake.correctTag).performClick();
        assertNotNull(cake.decorationView);
        Play.idle(3000);
        drop(cake, cake.correctTag); // the cream asked
        next(cake);
        // The array is built after next(), so it holds the values asked in the decorating stage,
        // not the cream stage.
        for (int asked : new int[]{cake.correctTag, cake.cakeStageA, cake.cakeLayer, cake.subIndex}) {
            drop(cake, asked); // the four decorations asked
        }
        assertEquals(4, cake.level);
        next(cake);
        drop(cake, cake.correctTag); // the candle asked
        next(cake);
        drop(cake, cake.correctTag); // the flower asked
        next(cake);
        Play.idle(10000); // the cake is eaten
        assertEquals(View.VISIBLE, cake.replayLayout.getVisibility());
        return cake;
    }

    @Test
    public void theAskedDecorationsOfFourStagesServeTheCake() {
        CakeMakingHardActivity cake = playToTheEnd();
        cake.replayButton.performClick();
        Play.idle(1500);
        assertEquals(CakeMakingHardActivity.class, Menu.next(cake).getClass()); // a new hard cake
    }

    @Test
    public void anotherCakeIsRefused() {
        CakeMakingHardActivity cake = open();
        // (correctTag + 1) % 4 is always another of the four cakes; 3 gives 0.
        cake.cakeListLayout.getChildAt((cake.correctTag + 1) % 4).performClick();
        Play.idle(500);
        assertNull(cake.decorationView);
        // A refused cake leaves nothing in the scene.
        assertEquals(0, cake.sceneLayout.getChildCount());
    }
}
