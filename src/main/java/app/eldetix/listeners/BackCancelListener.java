/*
 * Routes a dialog's cancel to the activity's onBackPressed, so cancelling the dialog acts like
 * pressing back on the activity.
 */
package app.eldetix.listeners;

import android.content.DialogInterface;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Goes back when the dialog is cancelled.
 */
public final class BackCancelListener implements DialogInterface.OnCancelListener {

    public final EldeTixActivity activity;

    public BackCancelListener(EldeTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        activity.onBackPressed();
    }
}
