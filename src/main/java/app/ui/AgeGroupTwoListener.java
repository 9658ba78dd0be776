/*
 * Handles a tap on one age-group check box. It plays the pop sound and makes the three boxes act
 * as a single choice, ticking its own box and clearing the other two. It then records 2 in the
 * shared static AppConfig.clickCount, which FirstTimeDialogClickListener later saves as the age
 * preference.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import app.core.AppConfig;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class AgeGroupTwoListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CheckBox checkedBox;
    public final CheckBox otherBox;
    public final CheckBox lastBox;

    public AgeGroupTwoListener(MainActivity activity, CheckBox checkedBox, CheckBox otherBox, CheckBox lastBox) {
        this.activity = activity;
        this.checkedBox = checkedBox;
        this.otherBox = otherBox;
        this.lastBox = lastBox;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The current sound is stopped first, so the pop starts from this tap.
        mainActivity.soundPlayer.stop();
        mainActivity.soundPlayer.play(R.raw.pop);
        this.checkedBox.setChecked(true);
        this.otherBox.setChecked(false);
        this.lastBox.setChecked(false);
        AppConfig.clickCount = 2;
    }
}
