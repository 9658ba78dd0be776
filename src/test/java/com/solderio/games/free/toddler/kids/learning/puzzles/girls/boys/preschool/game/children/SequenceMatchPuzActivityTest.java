package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

@RunWith(RobolectricTestRunner.class)
public class SequenceMatchPuzActivityTest {
    private SequenceMatchPuzActivity game;

    @Before
    public void reachFromMemoryGame() {
        Menu.unlockFullVersion();
        game = MemoryGameTest.playToSequenceMatch();
    }

    private ImageView picture(int i) {
        return (ImageView) ((ViewGroup) game.views.objectLayout.getChildAt(i)).getChildAt(0);
    }

    private ImageView cell(ViewGroup grid, int position, int child) {
        return (ImageView) ((ViewGroup) grid.getChildAt(position)).getChildAt(child);
    }

    /** Drops the pictures of the row on the cells; order[i] is the row picture for the i-th chosen cell. */
    private void rebuild(int... order) {
        java.util.List<Integer> positions = new java.util.ArrayList<>(game.selectedPositions);
        java.util.Collections.sort(positions);
        for (int i = 0; i < positions.size(); i++) Play.drop(picture(order[i]), cell(game.views.cardGrid, positions.get(i), 0));
        assertEquals(View.VISIBLE, game.views.checkButton.getVisibility());
        game.views.checkButton.performClick();
        Play.idle(4500);
    }

    private int smiley(int round) {
        return shadowOf(((ImageView) game.views.progressLayout.getChildAt(round)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rebuildingEveryRoundEndsInTheDialogWhoseNextOpensJaldeBex() {
        game.views.playButton.performClick();
        int rounds = game.views.progressLayout.getChildCount();
        for (int round = 0; round < rounds; round++) {
            Play.idle(1100);
            rebuild(0, 1, 2, 3, 4, 5);
            assertEquals(R.drawable.smiley_1, smiley(round));
            if (round < rounds - 1) Play.idle(4500);
        }
        JaldeBexActivity next = Play.nextAfterCelebration(game, game.overlayView);
        assertNotNull(next);
    }

    @Test
    public void aPictureInTheWrongCellGetsACrossAndNoSmiley() {
        game.views.playButton.performClick();
        Play.idle(1100);
        rebuild(1, 0, 2, 3, 4, 5);
        java.util.List<Integer> positions = new java.util.ArrayList<>(game.selectedPositions);
        java.util.Collections.sort(positions);
        ImageView mark = cell(game.views.cardGrid, positions.get(0), 1);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(R.drawable.cross, shadowOf(mark.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.smiley_0, smiley(0));
    }
}
