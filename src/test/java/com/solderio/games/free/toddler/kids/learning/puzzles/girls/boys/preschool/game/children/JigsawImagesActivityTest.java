/*
 * Tests the jigsaw picture list of tile 8 against a local file server. The system property
 * app.imagesBaseUrl points the app at that server. The test waits for three pictures to load, taps
 * the first, and checks the puzzle intent and a saved file.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawImagesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import server.FileServer;

/** The jigsaw's picture list (tile 8): pictures come from the picture host, a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class JigsawImagesActivityTest {
    private FileServer server;

    @Before
    public void startServer() throws IOException {
        // The server serves the files under stubs/server/files. Its base address goes into the
        // property before the menu is opened.
        server = new FileServer(new File("stubs/server/files"));
        System.setProperty("app.imagesBaseUrl", server.base());
    }

    @After
    public void stopServer() {
        // Clearing the property and stopping the server keep later tests off this server.
        System.clearProperty("app.imagesBaseUrl");
        server.stop();
    }

    /** Opens the list and waits until the host's three pictures are in it. */
    static JigsawImagesActivity openWithPictures() throws InterruptedException {
        JigsawImagesActivity list = (JigsawImagesActivity) Menu.tapTile(Menu.open(), 8);
        // t grows by 100 per round, so the wait is at most 200 rounds. Each round sleeps 50 ms of
        // real time for the download, then idles 100 ms of looper time for the adapter update.
        for (int t = 0; t < 20000 && list.adapter.getItemCount() < 3; t += 100) {
            Thread.sleep(50);
            Play.idle(100);
        }
        // This assertion fails if the 200 rounds run out before three pictures are listed.
        assertEquals("the host's pictures are listed", 3, list.adapter.getItemCount());
        Play.idle(500);
        return list;
    }

    static void tapPicture(JigsawImagesActivity list, int position) {
        // The position is a child index of the RecyclerView, so it counts only rows that have been
        // laid out.
        list.recyclerView.getChildAt(position).findViewById(R.id.thumbnail).performClick();
    }

    @Test
    public void picturesFromTheHostAreListedAndATapOpensThePuzzle() throws InterruptedException {
        JigsawImagesActivity list = openWithPictures();
        tapPicture(list, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(JigsawPuzzleActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the bare file name "1.png" of the first picture.
        assertEquals("1.png", intent.getStringExtra("mCurrentPhotoPath"));
        // By this point the path the list gives for "3.png" names a file that exists on disk.
        assertTrue(new File(list.getImagePath("3.png")).exists());
    }
}
