/*
 * Confirms the first-run dialog. It animates the tapped view, plays the pop sound, writes
 * first_time_key as false and closes the dialog. If any of the three age boxes is ticked, it also
 * saves AppConfig.clickCount under pref_key_age.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.core.AppConfig;
import app.core.GamePrefs;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class FirstTimeDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;

    public FirstTimeDialogClickListener(MainActivity activity, Dialog dialog, CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox) {
        this.activity = activity;
        this.dialog = dialog;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.counter;
        MainActivity mainActivity = this.activity;
        mainActivity.animateClick(view);
        mainActivity.soundPlayer.stop();
        mainActivity.soundPlayer.play(R.raw.pop);
        SharedPreferences.Editor editor = mainActivity.prefs.editor;
        // The first-run flag is written before the age check, so it is cleared even when no box is
        // ticked.
        editor.putBoolean("first_time_key", false);
        editor.apply();
        this.dialog.dismiss();
        boolean anyChecked = false;
        if (this.firstBox.isChecked() || this.secondBox.isChecked() || this.thirdBox.isChecked()) {
            anyChecked = true;
        }
        // clickCount holds the static value last set by an age-group listener. For example,
        // tapping the box handled by AgeGroupTwoListener and then confirming stores 2. With no box
        // ticked, nothing is written.
        if (anyChecked) {
            GamePrefs prefs = mainActivity.prefs;
            int age = AppConfig.clickCount;
            SharedPreferences.Editor ageEditor = prefs.editor;
            ageEditor.putInt("pref_key_age", age);
            ageEditor.apply();
        }
    }
}
