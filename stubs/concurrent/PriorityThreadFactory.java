/* Stand-in for Firebase concurrent's CustomThreadFactory (not served here; the app knows it as
 * concurrent.PriorityThreadFactory): the thread priority and StrictMode policy (may be null) that
 * the app's own dispatcher applies before running work. */
package concurrent;

import android.os.StrictMode;

public final class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
