/*
 * Handles the choice that turns the rate-us prompt off. After the click animation and pop sound it
 * writes pref_key_show_rateus as false and closes the dialog, without opening any rating page.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class RateUsNeverListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsNeverListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.counter;
        MainActivity mainActivity = this.activity;
        mainActivity.animateClick(view);
        mainActivity.soundPlayer.stop();
        mainActivity.soundPlayer.play(R.raw.pop);
        SharedPreferences.Editor editor = mainActivity.prefs.editor;
        editor.putBoolean("pref_key_show_rateus", false);
        // apply() writes in the background, so dismissing the dialog does not wait for the disk.
        editor.apply();
        mainActivity.rateDialog.dismiss();
    }
}
