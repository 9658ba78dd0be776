package app.tasks;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class ActivityDelayTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityDelayTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                break;
        }
    }
}
