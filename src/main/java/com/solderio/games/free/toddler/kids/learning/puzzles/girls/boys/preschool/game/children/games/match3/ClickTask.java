package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

/**
 * The hint button's action, run a second after the tap: the board is searched for pairs.
 */
public final class ClickTask implements Runnable {
    public final Match3Activity activity;

    public ClickTask(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // run() is called directly, so the search runs on the thread running this task, not on a
        // new thread.
        new match3.HintSearchTask(activity).run();
    }
}
