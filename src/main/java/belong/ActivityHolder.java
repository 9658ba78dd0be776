package belong;

import android.content.Intent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;

import app.nav.Navigator;

/**
 * Carries the which-does-not-belong screen to its win banner (ActionRunnable 6) and routes the
 * result dialog: restart relaunches the game, close and next go back to the menu.
 */
public final class ActivityHolder implements Navigator {
    public final WhichDoesNotBelongActivity activity;

    public ActivityHolder(WhichDoesNotBelongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void restart() {
        activity.finish();
        // A fresh intent is used, so nothing carried by the old intent reaches the new game.
        activity.startActivity(new Intent(activity, WhichDoesNotBelongActivity.class));
    }

    @Override
    public void close() {
        activity.finish();
        // The menu is started with no flags, unlike the peekaboo screen's next, which clears the
        // stack down to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void next() {
        // next does the same as close.
        close();
    }
}
