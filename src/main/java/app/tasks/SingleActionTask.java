/*
 * Makes one of two argument-free static calls: selector 0 picks the first, and any other value
 * picks the second.
 */
package app.tasks;

import com.inmobi.media.ld;
import com.inmobi.sdk.InMobiSdk;

public final class SingleActionTask implements Runnable {
    public final int selector;

    public SingleActionTask(final int choice) {
        selector = choice;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ld.g();
                return;

            default:
                InMobiSdk.b();
                return;
        }
    }
}
