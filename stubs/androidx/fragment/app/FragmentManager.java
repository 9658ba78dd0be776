/* Stand-in for AndroidX Fragment's FragmentManager: owned by a FragmentActivity; runs committed BackStackRecords
 * (add and replace into a container view id) on the main thread, and moves its fragments with the activity's
 * lifecycle: created -> x() then y() with the view added to the container; resumed -> G(); paused -> F();
 * stopped -> J(); destroyed or removed -> view taken out of the container, z(). No back stack, no state saving. */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    private final List<n_2> added = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execPending = this::execPendingActions;
    private int hostState = n_2.INITIALIZING;
    private boolean destroyed;
    private boolean executing;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Queues a transaction; it runs on the next main-loop turn, or at the host's onStart if that comes first. */
    int enqueue(BackStackRecord record, boolean allowStateLoss) {
        if (destroyed) {
            if (allowStateLoss) return -1;
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        pending.add(record);
        handler.removeCallbacks(execPending);
        handler.post(execPending);
        return -1; // not added to a back stack
    }

    void execPendingActions() {
        if (executing) return;
        executing = true;
        try {
            while (!pending.isEmpty() && !destroyed) {
                BackStackRecord r = pending.remove(0);
                for (BackStackRecord.Op op : r.ops) run(op);
            }
        } finally {
            executing = false;
        }
    }

    private void run(BackStackRecord.Op op) {
        n_2 f = op.fragment;
        if (op.cmd == BackStackRecord.OP_REPLACE) {
            for (n_2 old : new ArrayList<>(added)) {
                if (old != f && old.containerId == op.containerId) remove(old);
            }
        }
        if (added.contains(f)) return;
        f.containerId = op.containerId;
        f.tag = op.tag;
        f.manager = this;
        added.add(f);
        moveToState(f, hostState);
    }

    private void remove(n_2 f) {
        added.remove(f);
        moveToState(f, n_2.INITIALIZING);
        f.manager = null;
    }

    void dispatch(int newState) {
        hostState = newState;
        for (n_2 f : new ArrayList<>(added)) moveToState(f, newState);
    }

    void dispatchDestroy() {
        dispatch(n_2.INITIALIZING);
        added.clear();
        pending.clear();
        handler.removeCallbacks(execPending);
        destroyed = true;
    }

    /**
     * Each lifecycle call is made with F (mCalled) cleared, but F is never checked afterwards,
     * unlike AndroidX, which throws a SuperNotCalledException when a fragment's override skips the
     * super call.
     */
    private void moveToState(n_2 f, int target) {
        if (f.state < target) {
            if (f.state == n_2.INITIALIZING) {
                f.host = host;
                f.F = false;
                f.x(null);
                ViewGroup container = null;
                if (f.containerId != 0) {
                    View c = host.findViewById(f.containerId);
                    if (!(c instanceof ViewGroup)) {
                        throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId)
                                + " for fragment " + f.getClass().getSimpleName());
                    }
                    container = (ViewGroup) c;
                }
                f.container = container;
                View v = f.y(host.getLayoutInflater(), container, null);
                f.view = v;
                if (v != null && container != null) {
                    if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                    container.addView(v);
                }
                f.state = n_2.CREATED;
            }
            // Reaching STARTED calls no onStart here, whereas AndroidX calls the fragment's
            // onStart; onAttach and onViewCreated are not called above either.
            if (target >= n_2.STARTED && f.state < n_2.STARTED) {
                f.state = n_2.STARTED;
            }
            if (target >= n_2.RESUMED && f.state < n_2.RESUMED) {
                f.F = false;
                f.G();
                f.state = n_2.RESUMED;
            }
        } else {
            if (target < n_2.RESUMED && f.state == n_2.RESUMED) {
                f.F = false;
                f.F();
                f.state = n_2.STARTED;
            }
            if (target < n_2.STARTED && f.state == n_2.STARTED) {
                f.F = false;
                f.J();
                f.state = n_2.CREATED;
            }
            // Teardown calls only z() (onDestroy), while AndroidX also calls onDestroyView before
            // it and onDetach after it.
            if (target < n_2.CREATED && f.state == n_2.CREATED) {
                if (f.view != null && f.container != null) f.container.removeView(f.view);
                f.view = null;
                f.container = null;
                f.F = false;
                f.z();
                f.host = null;
                f.state = n_2.INITIALIZING;
            }
        }
    }
}
