/*
 * Drives the santa game under Robolectric, reached through the treasure game's next button. open()
 * waits out the treasure game, taps next, then polls in real time until the intro panel is gone.
 * makeToy and play run five rounds of making a toy and dropping it on its matching shadow. Then
 * come five deliveries, each dropping the toy whose tag equals the kid's on the kid, and play
 * returns the latest dialog. The tests check that the full game ends in a showing result dialog
 * whose next leads to animal pieces, and that a wrong shadow leaves round at 0.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;

/** MySanta is the "next" of the treasure game (Match3). */
@RunWith(RobolectricTestRunner.class)
public class MySantaActivityTest {

    static MySantaActivity open() {
        // Tile 10 of the menu is expected to open the treasure game, as the cast requires.
        Match3Activity treasure = (Match3Activity) Menu.tapTile(Menu.open(), 10);
        Play.idle(4000); // the monster arrives, replay and next show
        assertEquals(View.VISIBLE, treasure.binding.nextButton.getVisibility());
        treasure.binding.nextButton.performClick();
        MySantaActivity santa = Menu.next(treasure);
        // The intro runs on a timer thread of its own, in real time.
        for (int i = 0; i < 50 && santa.binding.introPanel.getVisibility() != View.GONE; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed mid-wait.
                throw new AssertionError(e);
            }
            Play.idle(100);
        }
        assertEquals(View.GONE, santa.binding.introPanel.getVisibility());
        return santa;
    }

    /**
     * Returns the first of the three shadows whose tag equality with the toy's tag equals
     * matching. True gives the toy's shadow, false gives the first other one, and it throws when
     * there is none.
     */
    private static ImageView shadowOf(MySantaActivity santa, boolean matching) {
        for (ImageView shadow : new ImageView[]{santa.binding.shadow1, santa.binding.shadow2, santa.binding.shadow3}) {
            if (santa.binding.toy.getTag().equals(shadow.getTag()) == matching) return shadow;
        }
        throw new AssertionError("no such shadow");
    }

    /** The lever makes a toy in its gift box, and the wrapper is torn off. */
    private static void makeToy(MySantaActivity santa) {
        santa.binding.lever.performClick();
        // The 2500 ms wait lets the box appear before the wrapper is tapped.
        Play.idle(2500);
        santa.binding.giftWrapper.performClick();
        Play.idle(500);
        assertEquals(View.VISIBLE, santa.binding.toy.getVisibility());
    }

    /** Plays santa's whole game and returns the result dialog. */
    static Dialog play(MySantaActivity santa) {
        for (int round = 0; round < 5; round++) {
            makeToy(santa);
            Play.drop(santa.binding.toy, shadowOf(santa, true));
            Play.idle(3000);
        }
        Play.idle(2000); // santa comes with the toys
        for (int kid = 0; kid < 5; kid++) {
            View gift = null;
            // Scans santa's children and keeps the last one whose tag equals the kid's tag. If
            // none matches, gift stays null.
            for (int i = 0; i < santa.binding.santa.getChildCount(); i++) {
                View toy = santa.binding.santa.getChildAt(i);
                if (toy.getTag().equals(santa.binding.kid.getTag())) gift = toy;
            }
            Play.drop(gift, santa.binding.kid);
            Play.idle(2500);
        }
        // This may be null if no dialog was shown, which the calling test checks.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void fiveToysMadeAndGivenToTheKidsEndInTheResultDialogThenAnimalPieces() {
        MySantaActivity santa = open();
        Dialog dialog = play(santa);
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.btn_next).performClick();
        Play.idle(500);
        // Without the full version, next opens the animal pieces game.
        assertTrue(Menu.next(santa) instanceof AnimalPiecesActivity);
    }

    @Test
    public void aToyDroppedOnAnotherShadowComesBack() {
        MySantaActivity santa = open();
        makeToy(santa);
        Play.drop(santa.binding.toy, shadowOf(santa, false));
        Play.idle(3000);
        assertEquals(View.VISIBLE, santa.binding.toy.getVisibility());
        // A refused drop must not advance round past 0.
        assertEquals(0, santa.round);
    }
}
