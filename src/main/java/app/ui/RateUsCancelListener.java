/*
 * Closes the rate-us dialog after the click animation and pop sound. It leaves
 * pref_key_show_rateus untouched, unlike RateUsNeverListener and RateUsDismissListener, which both
 * set it to false. Stopping before playing restarts the pop on each tap.
 */
package app.ui;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class RateUsCancelListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsCancelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.counter;
        MainActivity mainActivity = this.activity;
        mainActivity.animateClick(view);
        mainActivity.soundPlayer.stop();
        mainActivity.soundPlayer.play(R.raw.pop);
        mainActivity.rateDialog.dismiss();
    }
}
