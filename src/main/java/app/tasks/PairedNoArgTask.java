/*
 * Makes one of two argument-free static calls: selector 0 picks the first, and any other value
 * picks the second.
 */
package app.tasks;

import com.inmobi.media.o2_2;
import com.inmobi.media.o3_2;

public final class PairedNoArgTask implements Runnable {
    public final int selector;

    public PairedNoArgTask(final int choice) {
        selector = choice;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                o2_2.a();
                return;

            default:
                o3_2.I();
                return;
        }
    }
}
