/*
 * Defers one of three static calls, each taking two objects and a boolean. Each constructor fixes
 * the selector at 0, 1 or 2 and takes its arguments in the same order the matching call receives
 * them. run switches on the selector and casts the two Object fields back to the types that
 * constructor accepted.
 */
package app.tasks;

import com.inmobi.media.e5_2;
import com.inmobi.media.h2_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.th;

public final class FlaggedTask implements Runnable {
    public final int selector;
    public final boolean flag;
    /**
     * Stored as Object so that all three constructors can share them; run casts them back
     * according to the selector.
     */
    public final Object first, second;

    public FlaggedTask(
        final String first,
        final boolean flag,
        final e5_2 second
    ) {
        this.selector = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public FlaggedTask(
        final v_2.r_2 second,
        final boolean flag,
        final String first
    ) {
        this.selector = 1;
        this.second = second;
        this.flag = flag;
        this.first = first;
    }

    public FlaggedTask(
        final AdInfo first,
        final th second,
        final boolean flag
    ) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                h2_2.c((String) first, flag, (e5_2) second);
                return;

            case 1:
                v_2.r_2.a((v_2.r_2) second, flag, (String) first);
                return;

            // Selector 2, the only other value a constructor sets, lands here.
            default:
                th.q((AdInfo) first, (th) second, flag);
                return;
        }
    }
}
