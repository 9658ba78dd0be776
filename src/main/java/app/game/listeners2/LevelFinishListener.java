package app.game.listeners2;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class LevelFinishListener implements app.fireworks.FireworkView.FinishListener {
    public final int kind;
    public final Object target;

    public LevelFinishListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            default:
                break;
        }
    }
}
