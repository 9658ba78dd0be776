/*
 * Runnable that calls buildMatches when run, so building a round's matches can be posted or
 * delayed on a handler.
 */
package app.jaldebex.listeners;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;

public final class StartRoundTask implements Runnable
{
    private final JaldeBexActivity activity;

    public StartRoundTask(JaldeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.buildMatches();
    }
}
