/*
 * Defers one of three static calls, each taking three objects and a boolean. The four-argument
 * typed constructor always picks selector 1, while the general constructor takes the selector from
 * its caller. run casts the stored Object fields back to the types the chosen call expects.
 */
package app.tasks;

import com.inmobi.media.e5_2;
import com.inmobi.media.g9_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.h9_2;
import com.inmobi.media.j9_2;
import com.inmobi.media.w1_2;
import com.ironsource.sdk.controller.v_2;

public final class MixedArgTask implements Runnable {
    public final int selector;
    public final Object first, second, third;
    public final boolean flag;

    public MixedArgTask(
        final e5_2 first,
        final String second,
        final boolean flag,
        final w1_2 third
    ) {
        selector = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public MixedArgTask(
        final Object first,
        final boolean flag,
        final Object second,
        final Object third,
        final int choice
    ) {
        // Choices 0 and 1 pick the first two cases; any other value, not only 2, runs the default
        // case.
        selector = choice;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                g9_2.a((h9_2) first, flag, (g9_2) second, (j9_2) third);
                return;

            case 1:
                // Here the boolean goes third, matching the typed constructor's parameter order.
                h2_2.b((e5_2) first, (String) second, flag, (w1_2) third);
                return;

            default:
                v_2.r_2.b((v_2.r_2) first, flag, (String) second, (String) third);
                return;
        }
    }
}
