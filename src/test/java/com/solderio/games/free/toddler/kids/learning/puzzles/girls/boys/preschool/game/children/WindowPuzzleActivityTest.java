/*
 * Plays the window puzzle from menu tile 3 by clicking windows, sorted by the tag of each window's
 * parent: "1" hides an item and "0" is empty. windows() looks up every id still in windowIds, so a
 * window taken out of that list is no longer returned.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

@RunWith(RobolectricTestRunner.class)
public class WindowPuzzleActivityTest {

    private static List<View> windows(WindowPuzzleActivity game, String tag) {
        List<View> found = new ArrayList<>();
        for (int id : game.windowIds) {
            View window = game.findViewById(id);
            // tag is the receiver of equals, so a parent without a tag is simply skipped.
            if (tag.equals(((View) window.getParent()).getTag())) found.add(window);
        }
        return found;
    }

    @Test
    public void findingTheHiddenItemsInFiveRoundsEndsInTheResultDialog() {
        WindowPuzzleActivity game = (WindowPuzzleActivity) Menu.tapTile(Menu.open(), 3);
        for (int round = 1; round <= 5; round++) {
            Play.idle(2500); // the windows close
            List<View> hiding = windows(game, "1");
            assertEquals(4, hiding.size());
            for (View window : hiding) window.performClick();
            // roundCount wraps after five rounds: rounds 1 to 4 expect 1 to 4, and round 5 expects
            // 5 % 5 = 0.
            assertEquals(round % 5, game.roundCount);
        }
        Play.idle(4000);
        assertEquals(View.VISIBLE, game.balloonContainer.getVisibility());
        Play.drawUntil(game.effectView, () -> ShadowDialog.getLatestDialog() != null, 3000); // the balloons rise away
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void anEmptyWindowSendsASpiderUpAndLocksTheWindowsForAWhile() {
        WindowPuzzleActivity game = (WindowPuzzleActivity) Menu.tapTile(Menu.open(), 3);
        Play.idle(2500);
        View empty = windows(game, "0").get(0);
        // Both windows are picked before the click, because the click removes the clicked id from
        // windowIds and would change the list.
        View other = windows(game, "0").get(1);
        empty.performClick();
        assertEquals(1, game.wrongCount);
        assertFalse(game.windowIds.contains(empty.getId()));
        assertFalse(other.isEnabled());
        Play.idle(2500); // the spider's climb ends
        assertTrue(other.isEnabled());
        assertEquals(0, game.correctCount);
    }
}
