package c4;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

import app.binding.DialogLayoutFactory;
import app.dialog.DialogManager;
import app.fireworks.FireworkView;
import app.nav.Navigator;

/**
 * End of the sequence game's celebration: the result dialog opens. Restart and next both open the
 * screen again with a new random puzzle; close goes back to the menu.
 */
public final class BalloonListener2 implements FireworkView.FinishListener, Navigator {
    public final CompleteSequenceActivity activity;

    public BalloonListener2(CompleteSequenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.balloonContainer.setVisibility(View.GONE);
        // The balloon layer goes before the dialog opens. This listener answers the dialog's
        // restart, next and close.
        new DialogManager(activity).show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity, this);
    }

    @Override
    public final void restart() {
        // Starting the same intent again and finishing gives a fresh instance, so back does not
        // return to the solved puzzle.
        activity.startActivity(activity.getIntent());
        activity.finish();
    }

    @Override
    public final void next() {
        restart();
    }

    @Override
    public final void close() {
        activity.finish();
    }
}
