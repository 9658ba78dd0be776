/*
 * Handles the rate choice of the rate-us dialog. After the animation and pop sound it sets
 * pref_key_show_rateus to false, closes the dialog and calls PromoActions.rateApp.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.core.PromoActions;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class RateUsDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsDismissListener(MainActivity mainActivity) {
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
        // The flag is saved and the dialog closed before rateApp runs, so the choice is stored
        // whatever rateApp then does.
        editor.putBoolean("pref_key_show_rateus", false);
        editor.apply();
        mainActivity.rateDialog.dismiss();
        PromoActions.rateApp(mainActivity);
    }
}
