/*
 * Checks the tile 11 level picker. A reached level shows alpha 1 and starts the game with its
 * index in the "level" extra. A level not yet reached shows alpha 0.4 and starts nothing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjLevelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level picker of tile 11: open levels start the game at that level, the others do nothing. */
@RunWith(RobolectricTestRunner.class)
public class CntObjLevelActivityTest {
    private CntObjLevelActivity picker;

    @Before
    public void setUp() {
        picker = (CntObjLevelActivity) Menu.tapTile(Menu.open(), 11);
    }

    @Test
    public void theFirstLevelStartsTheGameAtLevelZero() {
        picker.levels.getChildAt(0).performClick();
        // Robolectric records the started intent without launching the activity, so the test
        // inspects the intent directly.
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(CntObjActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from level 0.
        assertEquals(0, intent.getIntExtra("level", -1));
        assertEquals(1f, picker.levels.getChildAt(0).getAlpha(), 0f);
    }

    @Test
    public void aLevelNotYetReachedIsRefused() {
        // A delta of 0f demands an exact alpha of 0.4.
        assertEquals(0.4f, picker.levels.getChildAt(5).getAlpha(), 0f);
        picker.levels.getChildAt(5).performClick();
        // With no start recorded, getNextStartedActivity returns null.
        assertNull(shadowOf(picker).getNextStartedActivity());
    }
}
