/*
 * Checks the menu's exit dialog. setUp builds MainActivity directly after AppHost.start, running
 * it through create, start and resume. A back press then opens the dialog, which is taken as the
 * latest Robolectric dialog. No must close it and keep the menu; yes must close it and finish the
 * menu.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> menu;

    @Before
    public void setUp() {
        AppHost.start();
        menu = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private Dialog openExitDialog() {
        // The exit dialog is expected on back press; the latest dialog shown is assumed to be it.
        menu.get().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialogNoKeepsTheMenu() {
        Dialog dialog = openExitDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        // Lets the dismissal and any finish posted by the click run before the checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertFalse(menu.get().isFinishing());
    }

    @Test
    public void exitDialogYesClosesTheApp() {
        Dialog dialog = openExitDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertTrue(menu.get().isFinishing());
    }
}
