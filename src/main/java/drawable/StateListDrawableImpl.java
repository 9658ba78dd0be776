/*
 * Draws one child drawable, chosen from the current view state. Each child has a state set, and on
 * every state change the first child whose set matches is selected; if none matches, a child
 * matching the empty wildcard state is used. StateListState holds the state sets and is shared by
 * drawables built from it until mutate gives a drawable its own copies.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateListDrawableImpl extends DrawableContainerBase {
    public boolean mutated;
    public StateListState state;

    public static class StateListState extends DrawableContainerBase.ContainerState {
        public int[][] stateSets;

        public StateListState(StateListState source, StateListDrawableImpl owner, Resources res) {
            super(source, owner, res);
            if (source != null) {
                // A copied state shares the source's stateSets array; only mutate replaces it with
                // a private copy.
                this.stateSets = source.stateSets;
                return;
            }
            this.stateSets = new int[drawables.length][];
        }

        @Override
        public void mutate() {
            // Each inner array is cloned too, so later edits here cannot reach drawables still
            // sharing the old arrays; null entries stay null.
            int[][] newStateSets = new int[this.stateSets.length][];
            int i = this.stateSets.length - 1;
            while (i >= 0) {
                int[] stateSetCopy = this.stateSets[i];
                newStateSets[i] = stateSetCopy != null ? (int[]) stateSetCopy.clone() : null;
                i--;
            }
            this.stateSets = newStateSets;
        }

        public final int indexOfMatchingState(int[] stateSet) {
            int[][] stateSets2 = this.stateSets;
            int count = this.childCount;
            // Only the first childCount entries are checked, and the first match wins. For sets
            // {pressed} and {} with state {focused}, entry 0 needs pressed and fails, while entry
            // 1 is empty and matches, so 1 is returned.
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets2[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new StateListDrawableImpl(this, (Resources) null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateListDrawableImpl(this, res);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        int idx = this.state.indexOfMatchingState(stateSet);
        if (idx < 0) {
            idx = this.state.indexOfMatchingState(StateSet.WILD_CARD);
        }
        // selectDrawable sits before the OR, so it runs even when the base class already reported
        // a change.
        return selectDrawable(idx) || changed;
    }

    @Override
    public Drawable mutate() {
        // The flag makes the copying happen once; later calls just return this.
        if (!this.mutated) {
            super.mutate();
            this.state.mutate();
            this.mutated = true;
        }
        return this;
    }

    public StateListState newConstantState() {
        return new StateListState(this.state, this, (Resources) null);
    }

    public StateListDrawableImpl(StateListState state2, Resources res) {
        setConstantState(new StateListState(state2, this, res));
        onStateChange(getState());
    }

    public StateListDrawableImpl() {
    }

    @Override
    public final void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        onStateChange(getState());
    }

    @Override
    public DrawableContainerBase.ContainerState cloneConstantState() {
        return newConstantState();
    }

    @Override
    public void setConstantState(DrawableContainerBase.ContainerState state2) {
        containerState = state2;
        int index = this.currentIndex;
        if (index >= 0) {
            Drawable drawable = state2.getChild(index);
            currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawable(drawable);
            }
        }
        lastDrawable = null;
        // The typed reference changes only for a StateListState; any other container state leaves
        // state as it was.
        if (state2 instanceof StateListState) {
            this.state = (StateListState) state2;
        }
    }
}
