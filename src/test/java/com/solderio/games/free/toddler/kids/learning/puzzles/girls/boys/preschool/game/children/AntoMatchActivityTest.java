/*
 * Robolectric tests for the opposites matching game, which is opened from tile 1 of the menu. They
 * draw lines with one finger between pieces of its LineMatchView. Joining each right pair reaches
 * the end dialog, while a wrong line is taken away without any dialog.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.match.LineMatchView;
import app.match.PuzzlePiece;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;

@RunWith(RobolectricTestRunner.class)
public class AntoMatchActivityTest {
    /** A point that hits piece j and no piece before it (the view tests pieces in order). */
    private static float[] on(LineMatchView view, int j) {
        // The search starts inside piece j, offset by a third of its height in x and a third of
        // its width in y, plus half its height in y.
        PuzzlePiece p = view.pieces.get(j);
        // It steps 2 pixels at a time across the piece's width until the point lies in no earlier
        // piece.
        for (int dx = 0; dx < p.width; dx += 2) {
            float x = p.x + p.height / 3 + dx, y = p.y + p.width / 3 + p.height / 2f;
            boolean earlier = false;
            for (int k = 0; k < j; k++) {
                PuzzlePiece q = view.pieces.get(k);
                // The offsets are subtracted again before each earlier piece's box is compared,
                // mirroring how the point is shifted on the way in.
                earlier |= x - q.height / 3 >= q.x && x - q.height / 3 < q.x + q.width
                        && y - q.width / 3 >= q.y && y - q.width / 3 < q.y + q.height;
            }
            if (!earlier) return new float[]{x, y};
        }
        // This is reached only when every tried point falls on an earlier piece.
        throw new AssertionError("piece " + j + " cannot be reached");
    }

    /** Draws a line with one finger from piece a to piece b. */
    static void line(LineMatchView view, int a, int b) {
        float[] from = on(view, a), to = on(view, b);
        long t = SystemClock.uptimeMillis();
        // DOWN, a MOVE at the midpoint and UP are sent 50 ms apart, all with the same down time,
        // forming one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from[0] + to[0]) / 2, (from[1] + to[1]) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to[0], to[1], 0));
        // The 400 ms lets the view settle the line before the next one is drawn.
        Play.idle(400);
    }

    /** Plays the game (tile 1) to its end and returns the screen its end dialog's "next" opens. */
    private static android.app.Activity playToTheEnd() {
        AntoMatchActivity game = (AntoMatchActivity) Menu.tapTile(Menu.open(), 1);
        // Pieces 2k and 2k+1 are opposites, and the k-th line path records that pair.
        for (int pair = 0; pair < 3; pair++) {
            line(game.matchView, 2 * pair, 2 * pair + 1);
            assertTrue(game.matchView.linePaths.get(pair).complete);
        }
        Play.idle(1000);
        // The extra second lets the last line settle before the balloon celebration and its
        // dialog.
        return Play.nextAfterCelebration(game, game.balloonView);
    }

    @Test
    public void joiningEveryOppositeEndsInTheDialogWhoseNextOpensAnimalPieces() {
        // Without the full version, next opens the animal pieces game.
        assertTrue(playToTheEnd() instanceof AnimalPiecesActivity);
    }

    @Test
    public void aLineToAPictureThatIsNotTheOppositeIsTakenAway() {
        AntoMatchActivity game = (AntoMatchActivity) Menu.tapTile(Menu.open(), 1);
        // Pieces 0 and 2 are not a pair, so this line is a wrong one.
        line(game.matchView, 0, 2);
        assertFalse(game.matchView.linePaths.get(0).complete);
        // After the wrong line, path 0 is neither complete nor active, so the line is gone.
        assertFalse(game.matchView.linePaths.get(0).active);
        Play.idle(3000);
        // Even after 3000 ms no end dialog has appeared.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
