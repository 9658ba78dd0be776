/*
 * Maps the three result-screen actions to activity transitions, and each one finishes the current
 * match-3 activity first.
 */
package match3;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;

import app.nav.Navigator;

public final class MatchResultNavigator implements Navigator {
    public final Match3Activity activity;

    public MatchResultNavigator(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void close() {
        Match3Activity activity = this.activity;
        activity.finish();
        activity.onBackPressed();
    }

    @Override
    public final void next() {
        Match3Activity activity = this.activity;
        activity.finish();
        // Next always launches MySantaActivity, whatever game was just played.
        activity.startActivity(new android.content.Intent(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity.class));
    }

    @Override
    public final void restart() {
        Match3Activity activity = this.activity;
        activity.finish();
        // Restarting reuses this activity's own intent, so the new instance receives the same
        // extras.
        activity.startActivity(activity.getIntent());
    }
}
