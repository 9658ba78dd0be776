/*
 * Checks the lost-object peekaboo game, reached by playing the odd-one-out and ValvaTra games
 * through their own tests' helpers. answer waits out the intro, taps the bear, then taps the board
 * whose answer container's tag does or does not equal the game's correctTag. The bear's face is
 * read back through the resource id its drawable was made from. Four right answers must raise
 * counter to 4 and bring the end dialog; a wrong one leaves the counter at 0.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi") // reached by swipes on the start's screen
public class LostObjectPeekabooTest {
    private LostObjectPeekaboo game;

    @Before
    public void reachFromValvaTra() {
        // The odd-one-out game is played first; its result is the ValvaTra screen, which is then
        // played on to this game.
        game = ValvaTraPuzzleTest.playToPeekaboo(OddOneOutActivityTest.playToValvaTra());
    }

    private static void touch(View view) {
        // Sends a down and an up at (1, 1), 50 ms apart with no move, so the view's touch handling
        // sees a plain tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps the bear, then the board that shows (or does not show) the missing object. */
    private void answer(boolean right) {
        // 5600 ms covers the opening before the bear takes a tap, and 1100 ms after it lets the
        // three answer containers appear.
        Play.idle(5600);
        touch(game.binding.animaltap);
        Play.idle(1100);
        View[] boards = {game.binding.firstboard, game.binding.secondboard, game.binding.thirdboard};
        View[] answers = {game.binding.firsttopcontainer, game.binding.secondtopcontainer, game.binding.thirdtopcontainer};
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, answers[i].getVisibility());
            // Comparing the match with right picks the first fitting board. With tags A, B, C and
            // correctTag B, right gives board 1 and wrong gives board 0.
            if (answers[i].getTag().toString().equals(game.correctTag) == right) {
                touch(boards[i]);
                return;
            }
        }
        // Only reached when no container fits, for example when all three carry correctTag and a
        // wrong answer is asked for.
        throw new AssertionError("no such board");
    }

    private int bear() {
        // The Robolectric shadow reports which resource the drawable was created from, so it can
        // be compared with R.drawable ids.
        return shadowOf(game.binding.bearImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void findingTheMissingObjectFourTimesShowsTheEndDialog() {
        for (int round = 1; round <= 4; round++) {
            answer(true);
            assertEquals(R.drawable.missing_obj_bear_happy, bear());
            // The counter is checked only after 3500 ms, so whatever the game posts after the
            // answer has run.
            Play.idle(3500);
            assertEquals(round, game.counter);
        }
        assertTrue(Play.endDialog().isShowing());
    }

    @Test
    public void aBoardWithAnotherObjectMakesTheBearSad() {
        answer(false);
        assertEquals(R.drawable.missing_obj_bear_sad, bear());
        Play.idle(3500);
        assertEquals(0, game.counter);
    }
}
