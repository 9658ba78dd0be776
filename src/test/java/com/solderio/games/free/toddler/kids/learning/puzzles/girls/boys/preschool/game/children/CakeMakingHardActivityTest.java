package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cake's pixels decide whether a sticker stays on
public class CakeMakingHardActivityTest {

    private static CakeMakingHardActivity open() {
        CakeMakingLevelActivity levels = (CakeMakingLevelActivity) Menu.tapTile(Menu.open(), 5);
        levels.hardButton.performClick();
        Play.waitMs(1500);
        CakeMakingHardActivity cake = Menu.next(levels);
        Play.waitMs(2500); // the small cake to match drops in
        return cake;
    }

    @Test
    public void theMatchingCakeThenTheAskedCreamBringNext() {
        CakeMakingHardActivity cake = open();
        cake.cakeListLayout.getChildAt(cake.correctTag).performClick();
        assertNotNull(cake.decorationView);
        Play.waitMs(3000);
        int asked = cake.correctTag;
        cake.stRecyclerView.getChildAt(0).findViewById(R.id.bottom_sticker).performClick();
        Play.waitMs(1100);
        cake.subRecyclerView.getChildAt(asked).findViewById(R.id.bottom_sticker).performClick();
        Play.waitMs(1100);
        Play.drawUntil(cake.decorationView, () -> false, 1); // the cake on screen
        Play.touch(cake.currentItem.findViewById(R.id.drop), MotionEvent.ACTION_DOWN, 1, 1);
        Play.waitMs(500);
        assertEquals(View.VISIBLE, cake.nextButton.getVisibility());
    }

    @Test
    public void anotherCakeIsRefused() {
        CakeMakingHardActivity cake = open();
        cake.cakeListLayout.getChildAt((cake.correctTag + 1) % 4).performClick();
        Play.waitMs(500);
        assertNull(cake.decorationView);
        assertEquals(0, cake.sceneLayout.getChildCount());
    }
}
