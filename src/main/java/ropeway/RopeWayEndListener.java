/*
 * Waits for the snowman's exit animation to end, then shows the result dialog with this object as
 * its navigator. The dialog's buttons call back restart, close or next.
 */
package ropeway;

import android.content.Intent;
import android.view.animation.Animation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;

import app.binding.DialogLayoutFactory;
import app.dialog.DialogManager;
import app.nav.Navigator;

/**
 * Shows the result dialog once the snowman has left, and routes its choices: restart relaunches
 * the game, close and next go back to the menu.
 */
public final class RopeWayEndListener implements Animation.AnimationListener, Navigator {
    public final RopeWayActivity activity;

    public RopeWayEndListener(RopeWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The dialog layout is inflated fresh on each call and handed to DialogManager together
        // with the activity.
        new DialogManager(activity).show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity, this);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void restart() {
        // finish comes first so the ended game leaves the back stack, and a new RopeWayActivity
        // starts from its beginning.
        activity.finish();
        activity.startActivity(new Intent(activity, RopeWayActivity.class));
    }

    @Override
    public void close() {
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void next() {
        // There is no following game here, so next behaves exactly like close.
        close();
    }
}
