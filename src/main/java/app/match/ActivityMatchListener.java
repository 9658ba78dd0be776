/*
 * Wraps an AntoMatchActivity as a MatchListener so LineMatchView can cast back to it and reach the
 * activity's handler.
 */
package app.match;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;

final public class ActivityMatchListener implements MatchListener {

    public final AntoMatchActivity activity;

    public ActivityMatchListener(AntoMatchActivity activity) {
        this.activity = activity;
    }

}
