/*
 * Click handler that animates the tapped view, stops the sound player and plays the pop sound,
 * then dismisses the activity's exit dialog 400 ms later on the activity's handler.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    public DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed only after the delay, so the press animation and sound start
        // while the dialog is still on screen.
        activity.animateClick(view);
        activity.soundPlayer.stop();
        activity.soundPlayer.play(R.raw.pop);

        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.exitDialog.dismiss();
            }
        }, 400);
    }
}
