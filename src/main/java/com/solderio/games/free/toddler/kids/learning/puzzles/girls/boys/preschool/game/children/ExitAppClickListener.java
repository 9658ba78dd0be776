/*
 * Click handler that animates the tapped view and plays the pop sound, then 300 ms later dismisses
 * the activity's exit dialog and calls finishAffinity, which closes this activity and the
 * activities below it in the task that share its affinity.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.view.View;

public final class ExitAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.animateClick(view);
        activity.soundPlayer.stop();
        activity.soundPlayer.play(R.raw.pop);

        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before finishAffinity so its window is not left attached
                // to a finishing activity.
                activity.exitDialog.dismiss();
                activity.finishAffinity();
            }
        }, 300);
    }
}
