/*
 * Robolectric tests for the pattern-completion activity reached through menu tile 6. Each test
 * skips the activity's own choice of game by calling one of its three show steps directly. It then
 * finds the fragment through the fragment manager's private added list and drags the option whose
 * tag matches a slot, checking the fragment's counter after each pattern. The dog and duck games
 * are expected to end in balloons and a dialog, and the lion game in the next pattern game. A
 * lifecycle round trip between two patterns must not stop progress.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import app.peldevel.DogSequenceFragment;
import app.peldevel.DuckSequenceFragment;
import app.peldevel.LionPuzzleFragment;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

/** The tile opens one of three pattern games at random; each test opens its own through the host's step. */
@RunWith(RobolectricTestRunner.class)
public class CompleteSequenceActivityTest {

    /** The fragment of this type that the host shows now (the fragment stand-in keeps them in `added`). */
    @SuppressWarnings("unchecked")
    private static <F> F shown(CompleteSequenceActivity host, Class<F> type) {
        try {
            // The private field is read by reflection, so a rename in the fragment library makes
            // this throw; the catch turns that into a test failure rather than an error.
            Field added = androidx.fragment.app.FragmentManager.class.getDeclaredField("added");
            added.setAccessible(true);
            // The first fragment in list order that is an instance of the type is returned.
            for (Object f : (List<Object>) added.get(host.getSupportFragmentManager())) {
                if (type.isInstance(f)) return (F) f;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Callers never receive null; a missing fragment fails here instead.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Drags the option that completes the pattern onto the question slot. */
    private static void solve(View[] options, View[] slots) {
        for (View option : options) {
            for (View slot : slots) {
                // Only visible options with a non-null tag are tried, and the first option–slot
                // pair with equal tags wins, so each call makes exactly one drop. An option tagged
                // 3 goes onto whichever slot is tagged 3.
                if (option.getVisibility() == View.VISIBLE && option.getTag() != null && option.getTag().equals(slot.getTag())) {
                    Play.drop(option, slot);
                    return;
                }
            }
        }
        // The failure text lists each option as tag/visibility and each slot tag, for example "
        // o2/0 s2", where 0 is View.VISIBLE.
        StringBuilder sb = new StringBuilder("no option fits a slot:");
        for (View v : options) sb.append(" o").append(v.getTag()).append("/").append(v.getVisibility());
        for (View v : slots) sb.append(" s").append(v.getTag());
        throw new AssertionError(sb.toString());
    }

    /** Solves a pattern, leaves the screen and comes back while the next one is on its way, and solves that one too. */
    private static void leaveAndReturnBetweenPatterns(View[] options, View[] slots, int wait) {
        solve(options, slots);
        Play.idle(1000);
        // The activity is walked through the full pause, stop, restart, start and resume order
        // while the next pattern is still pending.
        Menu.screen.pause().stop().restart().start().resume();
        // The callers pass 5000 for lion and dog and 7500 for duck, whose options arrive one by
        // one.
        Play.idle(wait);
        solve(options, slots);
        Play.idle(wait);
    }

    private static void balloonsThenDialog(CompleteSequenceActivity host) {
        assertEquals(View.VISIBLE, host.balloonContainer.getVisibility());
        // Frames of the balloon view are drawn until a dialog exists, for at most 3000.
        Play.drawUntil(host.balloonView, () -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void fiveDogPatternsCompletedEndInTheResultDialog() {
        // Tile 6 opens the host, then showFirstStep forces the dog game.
        CompleteSequenceActivity host = (CompleteSequenceActivity) Menu.tapTile(Menu.open(), 6);
        host.showFirstStep();
        Play.idle(3000);
        DogSequenceFragment dog = shown(host, DogSequenceFragment.class);
        for (int stage = 1; stage <= 5; stage++) {
            solve(new View[]{dog.binding.option1, dog.binding.option2, dog.binding.option3},
                    new View[]{dog.binding.p1, dog.binding.p2, dog.binding.p3, dog.binding.p4, dog.binding.p5, dog.binding.p6, dog.binding.p7});
            Play.idle(5000);
            // The counter equals the number of solved patterns, so after pattern n it must be n.
            assertEquals(stage, dog.step);
        }
        balloonsThenDialog(host);
    }

    @Test
    public void aDuckOptionThatDoesNotFitIsRefused() {
        CompleteSequenceActivity host = (CompleteSequenceActivity) Menu.tapTile(Menu.open(), 6);
        host.showSecondStep();
        Play.idle(4500); // the options come in one by one
        DuckSequenceFragment duck = shown(host, DuckSequenceFragment.class);
        View[] options = {duck.binding.option1, duck.binding.option2, duck.binding.option3, duck.binding.option4, duck.binding.option5};
        View[] slots = {duck.binding.p1, duck.binding.p2, duck.binding.p3, duck.binding.p4, duck.binding.p5, duck.binding.p6, duck.binding.p7};
        View wrong = null;
        View question = null;
        // Tag 0 marks the option that fits no slot; if several carry it, the last one is kept.
        for (View option : options) if (Integer.valueOf(0).equals(option.getTag())) wrong = option;
        // The question slot is the last slot whose tag equals a non-zero option tag.
        for (View slot : slots) for (View option : options) if (!Integer.valueOf(0).equals(option.getTag()) && slot.getTag().equals(option.getTag())) question = slot;
        Play.drop(wrong, question);
        Play.idle(1000);
        // The option must still be visible after the drop, which shows it was not accepted.
        assertEquals(View.VISIBLE, wrong.getVisibility());
        // Five boards are solved without a per-board counter check before the end sequence.
        for (int board = 1; board <= 5; board++) {
            solve(options, slots);
            Play.idle(7500);
        }
        balloonsThenDialog(host);
    }

    @Test
    public void fiveLionPatternsLeadToTheNextPatternGame() {
        CompleteSequenceActivity host = (CompleteSequenceActivity) Menu.tapTile(Menu.open(), 6);
        host.showThirdStep();
        Play.idle(4000);
        LionPuzzleFragment lion = shown(host, LionPuzzleFragment.class);
        for (int step = 1; step <= 5; step++) {
            solve(new View[]{lion.optionOne, lion.optionTwo, lion.optionThree, lion.optionFour},
                    new View[]{lion.slotOne, lion.slotTwo, lion.slotThree, lion.slotFour, lion.slotFive, lion.slotSix, lion.slotSeven});
            Play.idle(5000);
            assertEquals(step, lion.step);
        }
        Play.idle(3000);
        // An if_sequenceorder of 0 expects the dog game next, and any other value expects the duck
        // game.
        Object next = host.if_sequenceorder == 0 ? shown(host, DogSequenceFragment.class) : shown(host, DuckSequenceFragment.class);
        assertTrue(next != null);
    }

    @Test
    public void aShortLeaveBetweenTwoPatternsCarriesOnInEachPatternGame() {
        CompleteSequenceActivity host = (CompleteSequenceActivity) Menu.tapTile(Menu.open(), 6);
        host.showThirdStep();
        Play.idle(4000);
        LionPuzzleFragment lion = shown(host, LionPuzzleFragment.class);
        leaveAndReturnBetweenPatterns(new View[]{lion.optionOne, lion.optionTwo, lion.optionThree, lion.optionFour},
                new View[]{lion.slotOne, lion.slotTwo, lion.slotThree, lion.slotFour, lion.slotFive, lion.slotSix, lion.slotSeven}, 5000);
        // One pattern is solved before leaving and one after, so the counter must read 2.
        assertEquals(2, lion.step);

        // A fresh host is opened from the menu for each game, so the counters start over.
        host = (CompleteSequenceActivity) Menu.tapTile(Menu.open(), 6);
        host.showFirstStep();
        Play.idle(3000);
        DogSequenceFragment dog = shown(host, DogSequenceFragment.class);
        leaveAndReturnBetweenPatterns(new View[]{dog.binding.option1, dog.binding.option2, dog.binding.option3},
                new View[]{dog.binding.p1, dog.binding.p2, dog.binding.p3, dog.binding.p4, dog.binding.p5, dog.binding.p6, dog.binding.p7}, 5000);
        assertEquals(2, dog.step);

        host = (CompleteSequenceActivity) Menu.tapTile(Menu.open(), 6);
        host.showSecondStep();
        Play.idle(4500);
        DuckSequenceFragment duck = shown(host, DuckSequenceFragment.class);
        leaveAndReturnBetweenPatterns(new View[]{duck.binding.option1, duck.binding.option2, duck.binding.option3, duck.binding.option4, duck.binding.option5},
                new View[]{duck.binding.p1, duck.binding.p2, duck.binding.p3, duck.binding.p4, duck.binding.p5, duck.binding.p6, duck.binding.p7}, 7500);
        // The duck fragment counts with stage rather than step.
        assertEquals(2, duck.stage);
    }
}
