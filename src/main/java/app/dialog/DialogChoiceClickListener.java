/*
 * Handles a tap on a restart choice in one of two ways, chosen by action. Action 0 plays a click,
 * detaches the dialog's dismiss listener, dismisses the manager's dialog and tells the navigator
 * to restart. Any other action bounces the tapped view, plays a click, resets the game, calls
 * dropElevator and dismisses the given dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.nav.Navigator;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Action 0 expects a DialogManager and Navigator; every other value expects a EldeTixActivity and
 * its Dialog.
 */
public final class DialogChoiceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Target and data are cast per branch, so their types must
     * match the action or onClick throws ClassCastException.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public DialogChoiceClickListener(Object target, int action, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object data = this.data;
        Object target = this.target;

        switch (action) {
            case 0:
                DialogManager manager = (DialogManager) target;
                Navigator navigator = (Navigator) data;
                manager.soundPlayer.play(R.raw.click);
                // The dismiss listener's close is for a cancelled dialog only, so it is taken off
                // before the dialog is dismissed for the restart.
                manager.dialog.setOnDismissListener(null);
                manager.dialog.dismiss();
                navigator.restart();
                break;
            default:
                EldeTixActivity activity = (EldeTixActivity) target;
                Dialog dialog = (Dialog) data;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bounce_low);
                // The bounce runs for 100 ms, overriding the duration stored in the animation
                // resource.
                animation.setDuration(100);
                view.startAnimation(animation);
                activity.soundPlayer.play(R.raw.click);
                activity.resetGame();
                activity.dropElevator();
                dialog.dismiss();
                break;
        }
    }
}
