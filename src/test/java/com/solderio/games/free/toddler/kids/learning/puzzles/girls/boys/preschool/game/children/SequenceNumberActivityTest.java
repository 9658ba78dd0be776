/*
 * Drives the submarine number game, reached from the music game's result "next", through its
 * rounds under Robolectric. Each test waits out the timed lead-in with Play.idle, picks an answer
 * image by comparing its tag with missingNumber and clicks it. It then reads which drawable
 * resource numbersLayout shows at missingIndex, and what round and step hold.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.musical.listeners.GameResultListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity;

/**
 * The submarine number sequence, reached by the music game's "next" (the music game from its menu tile).
 */
@RunWith(RobolectricTestRunner.class)
public class SequenceNumberActivityTest {
    private SequenceNumberActivity game;

    @Before
    public void reachThroughTheMusicGamesNext() {
        MusicalCollectionActivity music = (MusicalCollectionActivity) Menu.tapTile(Menu.open(), 13);
        new GameResultListener(music).next();
        // The music game's bubble timer is a real thread that its onPause cancels; Robolectric
        // does not pause the finished screen, so it is cancelled here.
        music.timer.cancel();
        game = Menu.next(music);
    }

    private ImageView answer(boolean right) {
        for (ImageView a : new ImageView[]{game.binding.firstAnswer, game.binding.secondAnswer, game.binding.thirdAnswer}) {
            // getTag() is compared with the int missingNumber boxed to Integer, so only an Integer
            // tag of the same value counts as right; a String tag never matches, and a null tag
            // would throw here.
            if (a.getTag().equals(game.missingNumber) == right) return a;
        }
        throw new AssertionError("no such answer");
    }

    private int shown(int index) {
        return shadowOf(((ImageView) game.binding.numbersLayout.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fourRightNumbersEndInTheResultDialog() {
        for (int round = 1; round <= SequenceNumberActivity.ROUNDS; round++) {
            Play.idle(1600);
            int missing = game.missingNumber;
            int index = game.missingIndex;
            answer(true).performClick();
            // The numbers are 1-based and numberImages is 0-based, so a missing 3 must show
            // numberImages[2].
            assertEquals(game.numberImages[missing - 1], shown(index));
            Play.idle(8000);
            assertEquals(round, game.round);
        }
        Play.drawUntil(game.balloonAnimation, () -> ShadowDialog.getLatestDialog() != null, 5000);
        assertTrue(Play.endDialog().isShowing());
    }

    @Test
    public void aWrongNumberIsGreyedAndTheRowStaysOpen() {
        Play.idle(1600);
        ImageView wrong = answer(false);
        wrong.performClick();
        assertNotNull(wrong.getColorFilter());
        // R.drawable.seqnum_blank still in the gap shows that the wrong pick was not placed into
        // the row.
        assertEquals(R.drawable.seqnum_blank, shown(game.missingIndex));
        Play.idle(8000);
        assertEquals(0, game.round);
        assertEquals(0, game.step);
    }
}
