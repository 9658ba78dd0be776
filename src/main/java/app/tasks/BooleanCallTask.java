/*
 * Captures a target and a flag so that a later run passes them, with null between them, to a
 * static method of the target's class.
 */
package app.tasks;

import com.inmobi.media.e4_2;

public final class BooleanCallTask implements Runnable {
    public final e4_2 target;
    public final boolean flag;

    public BooleanCallTask(
        final e4_2 target,
        final boolean flag
    ) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        e4_2.a(target, null, flag);
    }
}
