/*
 * Runnable that starts a window-puzzle round. It plays the click and find-the-hidden-items prompts
 * unless the activity is paused, then closes the windows and enables them again. The window steps
 * run even when the activity is paused, so only the sounds depend on isPaused.
 */
package app.game.listeners;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

public final class WindowPuzzleStarter implements Runnable {
    public final WindowPuzzleActivity activity;

    public WindowPuzzleStarter(WindowPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WindowPuzzleActivity activity = this.activity;
        if (!activity.isPaused) {
            activity.soundManager.play(R.raw.button_click);
            activity.soundManager.play(R.raw.can_you_find_the_hidden_items);
        }

        WindowPuzzleActivity.closeWindows(activity);
        WindowPuzzleActivity.enableWindows(activity);
    }
}
