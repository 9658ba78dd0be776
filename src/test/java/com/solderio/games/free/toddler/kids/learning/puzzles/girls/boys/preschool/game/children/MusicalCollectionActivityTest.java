package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.musicalCollection.MusicalCollectionActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity;

/**
 * The music game, from its menu tile (the colours-and-shapes game's "next" opens it for buyers). Its bubbles come from a java.util.Timer,
 * which runs on real time, so the test waits for them in real time.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicalCollectionActivityTest {
    private MusicalCollectionActivity game;

    @Before
    public void openFromTheMenu() {
        // Tile 13 of the menu opens this game; later tests reach it the same way, so the tile
        // number must follow the menu's order.
        game = (MusicalCollectionActivity) Menu.tapTile(Menu.open(), 13);
    }

    /**
     * The bubble timer is a real thread; Robolectric does not pause a finished screen, which is
     * where the game cancels it, so it is cancelled here lest it post into later tests.
     */
    @After
    public void stopTheBubbleTimer() {
        game.timer.cancel();
    }

    private TextView[] counts() {
        return new TextView[]{game.countTv1, game.countTv2, game.countTv3, game.countTv4, game.countTv5};
    }

    private TextView countFor(Object tag) {
        View[] targets = {game.obj1, game.obj2, game.obj3, game.obj4, game.obj5};
        // Targets and counts are paired by index: the i-th target's tag picks the i-th count. A
        // tag with no target fails the test instead of yielding null.
        for (int i = 0; i < 5; i++) if (targets[i].getTag().equals(tag)) return counts()[i];
        throw new AssertionError("no target for " + tag);
    }

    /** Waits (real time) for a rising bubble of an instrument still wanted, and taps it. */
    private boolean tapAWantedBubble() throws InterruptedException {
        // 600 tries, each sleeping 100 ms, give a wanted bubble about a minute of real time to
        // rise.
        for (int t = 0; t < 600; t++) {
            ViewGroup bubbles = game.objectLayout;
            for (int i = 0; i < bubbles.getChildCount(); i++) {
                View bubble = bubbles.getChildAt(i);
                // An empty count means that instrument is all collected, so its bubbles are passed
                // over. A tapped bubble turns invisible, so it is never tapped twice.
                if (bubble.getVisibility() == View.VISIBLE && !countFor(bubble.getTag()).getText().toString().isEmpty()) {
                    bubble.performClick();
                    Play.idle(400);
                    return true;
                }
            }
            // The sleep lets the timer thread run; the idle then runs what it posted to the main
            // looper.
            Thread.sleep(100);
            Play.idle(16);
        }
        return false;
    }

    private boolean allCollected() {
        for (TextView count : counts()) if (!count.getText().toString().isEmpty()) return false;
        return true;
    }

    @Test
    public void collectingEveryInstrumentEndsInTheDialogWhoseNextOpensTheSubmarine() throws InterruptedException {
        while (!allCollected()) assertTrue("a wanted bubble rises", tapAWantedBubble());
        // Ten seconds of looper time for the last catch to play out before the celebration is
        // drawn.
        Play.idle(10000);
        SequenceNumberActivity next = Play.nextAfterCelebration(game, game.confettiView);
        assertNotNull(next);
    }

    @Test
    public void aTappedBubbleLowersItsInstrumentsCount() throws InterruptedException {
        String before = null;
        TextView count = null;
        // Up to 100 tries of 100 ms, about 10 s of real time, for the first bubble to appear.
        for (int t = 0; t < 100 && game.objectLayout.getChildCount() == 0; t++) {
            Thread.sleep(100);
            Play.idle(16);
        }
        View bubble = game.objectLayout.getChildAt(0);
        count = countFor(bubble.getTag());
        before = count.getText().toString();
        bubble.performClick();
        Play.idle(400);
        assertEquals(View.INVISIBLE, bubble.getVisibility());
        // A count reads "x" and a number: "x3" becomes "x2". The last catch empties the text
        // instead of showing "x0".
        int left = Integer.parseInt(before.substring(1)) - 1;
        assertEquals(left == 0 ? "" : "x" + left, count.getText().toString());
    }
}
