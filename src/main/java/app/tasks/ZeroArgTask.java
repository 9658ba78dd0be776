/*
 * Makes one of four argument-free static calls: selectors 0, 1 and 2 pick the first three, and any
 * other value picks the last. No other state is captured, so a given selector always leads to the
 * same call.
 */
package app.tasks;

import com.inmobi.media.gb_2;
import com.inmobi.media.o3_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.on;

public final class ZeroArgTask implements Runnable {
    public final int selector;

    public ZeroArgTask(final int choice) {
        selector = choice;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                gb_2.e();
                return;

            case 1:
                o3_2.G();
                return;

            case 2:
                InMobiUnifiedIdService.a();
                return;

            default:
                on.f();
                return;
        }
    }
}
