/* Stand-in for AndroidX ConstraintLayout's ConstraintSet: clone(layout), connect(...), getConstraint(id).layout
 * (horizontalBias, dimensionRatio) and applyTo(layout). Connections to the parent (by the parent's id or 0) on
 * the sides LEFT 1, RIGHT 2, TOP 3, BOTTOM 4, START 6, END 7 are kept; the stand-in ConstraintLayout places
 * a child from them. Connections to sibling views are not supported here and are ignored. */
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    private static final int LEFT = 1, RIGHT = 2, TOP = 3, BOTTOM = 4, START = 6, END = 7;

    private final Map<Integer, Constraint> constraints = new HashMap<>();

    public ConstraintSet() {
    }

    /** Copies the sizes, margins and parent constraints of every child that has an id. */
    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int id = child.getId();
            if (id == View.NO_ID) continue;
            Constraint c = new Constraint();
            ViewGroup.LayoutParams p = child.getLayoutParams();
            if (p != null) c.layout.readFrom(p);
            constraints.put(id, c);
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        Layout l = getConstraint(startID).layout;
        l.connect(startSide, endID, endSide);
    }

    public Constraint getConstraint(int id) {
        Constraint c = constraints.get(id);
        if (c == null) {
            c = new Constraint();
            constraints.put(id, c);
        }
        return c;
    }

    /** Gives every child of the layout that this set describes its new layout params. */
    public void applyTo(ConstraintLayout layout) {
        int parentId = layout.getId();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint c = constraints.get(child.getId());
            // A child without an id is skipped here; the library throws a RuntimeException for it
            // instead.
            if (child.getId() == View.NO_ID || c == null) continue;
            ViewGroup.LayoutParams old = child.getLayoutParams();
            ConstraintLayout.LayoutParams lp = old != null
                    ? new ConstraintLayout.LayoutParams(old)
                    : new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            c.layout.writeTo(lp, parentId);
            child.setLayoutParams(lp);
        }
        layout.requestLayout();
    }

    public static class Constraint {
        public final Layout layout = new Layout();
    }

    public static class Layout {
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        boolean hasSize;
        int width, height;
        boolean matchConstraintWidth, matchConstraintHeight;
        int leftMargin, topMargin, rightMargin, bottomMargin;
        // target view id per side (LEFT/START share the horizontal start, RIGHT/END the end); null = unconnected
        Integer startTarget, endTarget, topTarget, bottomTarget;
        // true when the side was read from an existing child that was already tied to its parent
        boolean startParent, endParent, topParent, bottomParent;

        void readFrom(ViewGroup.LayoutParams p) {
            hasSize = true;
            width = p.width;
            height = p.height;
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) p;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
            }
            if (p instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams c = (ConstraintLayout.LayoutParams) p;
                horizontalBias = c.horizontalBias;
                verticalBias = c.verticalBias;
                dimensionRatio = c.dimensionRatio;
                matchConstraintWidth = c.matchConstraintWidth;
                matchConstraintHeight = c.matchConstraintHeight;
                startParent = c.startToParent;
                endParent = c.endToParent;
                topParent = c.topToParent;
                bottomParent = c.bottomToParent;
            }
        }

        void connect(int side, int targetId, int targetSide) {
            switch (side) {
                // The target side is ignored, so start tied to the parent's end counts as start to
                // parent, unlike the library.
                case LEFT: case START: startTarget = targetId; startParent = false; break;
                case RIGHT: case END: endTarget = targetId; endParent = false; break;
                case TOP: topTarget = targetId; topParent = false; break;
                case BOTTOM: bottomTarget = targetId; bottomParent = false; break;
                default: break; // baseline and others: not supported by the stand-in
            }
        }

        private static boolean toParent(Integer target, boolean already, int parentId) {
            if (target == null) return already;
            return target == 0 || target == parentId;
        }

        void writeTo(ConstraintLayout.LayoutParams lp, int parentId) {
            if (hasSize) {
                lp.width = width;
                lp.height = height;
                lp.leftMargin = leftMargin;
                lp.topMargin = topMargin;
                lp.rightMargin = rightMargin;
                lp.bottomMargin = bottomMargin;
                lp.matchConstraintWidth = matchConstraintWidth;
                lp.matchConstraintHeight = matchConstraintHeight;
            }
            lp.startToParent = toParent(startTarget, startParent, parentId);
            lp.endToParent = toParent(endTarget, endParent, parentId);
            lp.topToParent = toParent(topTarget, topParent, parentId);
            lp.bottomToParent = toParent(bottomTarget, bottomParent, parentId);
            lp.horizontalBias = horizontalBias;
            lp.verticalBias = verticalBias;
            lp.dimensionRatio = dimensionRatio;
            // A frame gravity must not fight the constraints: position comes from ConstraintLayout.onLayout.
            if (lp.hasParentConstraints()) lp.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        }
    }
}
