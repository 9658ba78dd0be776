/*
 * Holds a target and two strings and, when run, passes them in the same order to one of two static
 * methods on the target's class. Selector 0 picks b and any other value picks a.
 */
package app.tasks;

import com.inmobi.media.g6_2;

public final class StringPairTask implements Runnable {
    public final int selector;
    public final g6_2 target;
    public final String first, second;

    public StringPairTask(
        final g6_2 target,
        final String first,
        final String second,
        final int selector
    ) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                g6_2.b(target, first, second);
                return;

            default:
                g6_2.a(target, first, second);
                return;
        }
    }
}
