package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The colours-and-shapes builder, a buyers' game: started directly (the menu keeps it locked while
 * BUY is 0, and no purchase is made here).
 */
@RunWith(RobolectricTestRunner.class)
public class JaldeBexActivityTest {

    /** Waits until the box shows a piece that can be dragged, and returns the empty place it belongs to. */
    private static ImageView placeFor(JaldeBexActivity game) {
        // Polls at most 150 times, 100 ms apart, which is 15 s of play; null lets the caller
        // report the round and piece.
        for (int t = 0; t < 150; t++) {
            if (game.binding.readyOverlay.getVisibility() == View.VISIBLE && game.binding.touchArea.isEnabled()) {
                for (ImageView place : game.targetSlots) {
                    // A place is free while it has no drawable, and the current piece belongs
                    // there when the place's tag equals the touch area's tag.
                    if (place.getDrawable() == null && place.getTag().equals(game.binding.touchArea.getTag())) return place;
                }
            }
            Play.idle(100);
        }
        return null;
    }

    @Test
    public void threeRacksFilledEndInTheDialogWhoseNextOpensTheMusicForANonBuyer() {
        AppHost.start();
        JaldeBexActivity game = Robolectric.buildActivity(JaldeBexActivity.class).setup().get();
        // Three racks of nine pieces each, 27 drops in all.
        for (int round = 0; round < 3; round++) {
            for (int piece = 0; piece < 9; piece++) {
                ImageView place = placeFor(game);
                assertNotNull("round " + round + ", piece " + piece + " has its place", place);
                Play.drop(game.binding.touchArea, place);
            }
        }
        // Lets the last rack's celebration play out before the dialog is used.
        Play.frames(12000);
        assertTrue(Play.nextAfterCelebration(game, game.effectView) instanceof MusicalCollectionActivity);
    }
}
