/*
 * Keeps the MainActivity reference as a NavCallback; ResetFlagRunnable reads it to clear the
 * activity's isGameOpening flag.
 */
package app.ui;

import app.nav.NavCallback;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;

public final class ActivityBinding implements NavCallback {
    public final MainActivity activity;

    public ActivityBinding(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
