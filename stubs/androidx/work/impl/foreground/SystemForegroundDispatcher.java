// Stand-in for WorkManager's SystemForegroundDispatcher (outside code): only the members that worker/foreground/ForegroundTrackerUpdater uses.
package androidx.work.impl.foreground;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import worker.model.WorkSpec;

/**
 * Abstract and without behaviour here, whereas WorkManager's class is concrete and tracks
 * foreground work.
 */
public abstract class SystemForegroundDispatcher {
    public final Object mLock = new Object();
    public final Map<String, WorkSpec> mWorkSpecById = new HashMap<>();
    public final Set<WorkSpec> mTrackedWorkSpecs = new HashSet<>();
    public WorkConstraintsTracker mConstraintsTracker;
}
