/*
 * Plays the jigsaw against a local file server serving the stub image folder. setUp starts the
 * server and publishes its address in the app.imagesBaseUrl system property. It then opens the
 * picture list, picks the four-piece size and the first picture, and builds the game screen that
 * the list started. Each test drags pieces with synthetic touch gestures and checks the pieces'
 * enabled flags, the game's current image and the board. stopServer clears the property and stops
 * the server, so every test gets a fresh one.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import jalnovex.PuzzlePieceView;
import server.FileServer;

/** The jigsaw itself: opened from the picture list (tile 8) after choosing 4 pieces. */
@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleActivityTest {
    private FileServer server;
    private JigsawPuzzleActivity game;

    @Before
    public void setUp() throws IOException, InterruptedException {
        server = new FileServer(new File("stubs/server/files"));
        // The property is set before the list is opened, so anything that reads it while the list
        // or game is created sees this test's server.
        System.setProperty("app.imagesBaseUrl", server.base());
        JigsawImagesActivity list = JigsawImagesActivityTest.openWithPictures();
        // The size must be picked before the picture tap; the first test relies on it giving four
        // pieces.
        list.findViewById(R.id.fl_ps4).performClick();
        JigsawImagesActivityTest.tapPicture(list, 0);
        // Builds, creates and resumes the screen the list started last, and keeps it as the game
        // under test.
        game = Menu.next(list);
        Play.frames(1000);
    }

    @After
    public void stopServer() {
        // System properties are global to the test JVM, so clearing it keeps later tests from
        // seeing a stopped server.
        System.clearProperty("app.imagesBaseUrl");
        server.stop();
    }

    /** Slides a piece with a finger from where it lies by (dx, dy). */
    private void slide(PuzzlePieceView piece, int dx, int dy) {
        // The piece's position is read from its RelativeLayout margins. The finger lands 10 px
        // inside that corner, so with margins (40, 60) and a (20, 30) slide it goes down at (50,
        // 70) and lifts at (70, 90).
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        float x = at.leftMargin + 10, y = at.topMargin + 10;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t and are spaced 50 ms apart, forming one gesture:
        // down, one move and up at the same end point.
        piece.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Lets work posted by the lift run before the caller checks the piece.
        Play.idle(100);
    }

    private void moveHome(PuzzlePieceView piece) {
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        // The slide is chosen so that the piece's left margin ends at rowIndex and its top margin
        // at columnIndex. For example, a left margin of 300 and a rowIndex of 0 give dx = -300.
        slide(piece, piece.rowIndex - at.leftMargin, piece.columnIndex - at.topMargin);
    }

    @Test
    public void fourPiecesHomeCompleteThePictureAndTheChosenNextOneIsPlayed() {
        assertEquals(4, game.pieces.size());
        for (PuzzlePieceView piece : game.pieces) {
            moveHome(piece);
            // A piece dropped home turns its enabled flag off, which is what the test takes as
            // staying put.
            assertTrue("a piece at home stays", !piece.enabled);
        }
        // Gives the game time to show the picture-done dialog after the last piece.
        Play.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the picture-done dialog shows", dialog != null && dialog.isShowing());
        // The dialog offers picture 2; the child looks at 3, goes back to 2 and plays it.
        assertEquals("2.png", game.currentImage);
        dialog.findViewById(R.id.next).performClick();
        assertEquals("3.png", game.currentImage);
        dialog.findViewById(R.id.prev).performClick();
        assertEquals("2.png", game.currentImage);
        dialog.findViewById(R.id.play).performClick();
        // After play, the board is rebuilt for the picture then current (2.png).
        Play.frames(500);
        assertEquals(4, game.pieces.size());
        assertTrue(game.pieces.get(0).enabled);
        int onBoard = 0;
        // Only PuzzlePieceView children are counted, so other views on the layout are ignored. A
        // count of four means the first picture's pieces were removed.
        for (int i = 0; i < game.puzzleLayout.getChildCount(); i++) if (game.puzzleLayout.getChildAt(i) instanceof PuzzlePieceView) onBoard++;
        assertEquals("only the new picture's pieces are on the board", 4, onBoard);
    }

    @Test
    public void aPieceLeftFarFromHomeStaysLoose() {
        PuzzlePieceView piece = game.pieces.get(0);
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        // Same target as moveHome, but shifted one piece width to the right, so the piece ends a
        // full width from home and must stay enabled.
        slide(piece, piece.rowIndex - at.leftMargin + piece.pieceWidth, piece.columnIndex - at.topMargin);
        assertTrue(piece.enabled);
    }
}
