/* Stand-in for AndroidX Fragment's BackStackRecord (a FragmentTransaction). The code builds it directly and calls
 * members that are package-private in the real class: doAddOp(containerId, fragment, tag, opcmd) with opcmd
 * 1 = add and 2 = replace, and commitInternal(allowStateLoss), which queues it on its FragmentManager. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;

    static final class Op {
        final int cmd;
        final int containerId;
        final n_2 fragment;
        final String tag;

        Op(int cmd, int containerId, n_2 fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    final FragmentManager manager;
    final List<Op> ops = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, n_2 fragment, String tag, int opcmd) {
        if (fragment == null) throw new NullPointerException("fragment");
        // Only add and replace are accepted here; any other operation code throws, though the
        // library supports more.
        if (opcmd != OP_ADD && opcmd != OP_REPLACE) {
            throw new IllegalArgumentException("Unsupported fragment operation " + opcmd);
        }
        if (opcmd == OP_REPLACE && containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ops.add(new Op(opcmd, containerViewId, fragment, tag));
    }

    public int commitInternal(boolean allowStateLoss) {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        return manager.enqueue(this, allowStateLoss);
    }
}
