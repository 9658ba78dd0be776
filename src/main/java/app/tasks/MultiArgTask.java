/*
 * Holds four Object arguments and, when run, passes them to one of two static calls picked by the
 * selector. Selector 0 picks the first call and every other value picks the second.
 */
package app.tasks;

import android.content.Context;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.ce;
import com.inmobi.media.de;
import com.inmobi.media.e5_2;
import com.ironsource.jn;
import com.ironsource.kn;
import com.ironsource.on;

public final class MultiArgTask implements Runnable {
    public final int selector;

    /** Generalized arguments. */
    public final Object first, second, third, fourth;

    public MultiArgTask(
        final Object first,
        final Object second,
        final Object third,
        final Object fourth,
        final int selector
    ) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ce.b((com.inmobi.media.e_2) first, (AdConfig) second, (de) third, (e5_2) fourth);
                return;

            default:
                // Both the second and the fourth argument must be Context objects here.
                on.i((jn) first, (Context) second, (kn) third, (Context) fourth);
                return;
        }
    }
}
