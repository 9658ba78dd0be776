/* Stand-in for AndroidX ConstraintLayout's ConstraintLayout (the real artifact is served but its resources do not
 * pass Debian's aapt): a FrameLayout, so children written in layout XML are placed with layout_gravity and margins.
 * Constraints to the parent set through ConstraintSet (start/end/top/bottom with a bias, and a "w:h" ratio) are
 * honoured by a small pass after the frame layout. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A child with a ratio and one "match constraint" side takes that side from the other one.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof LayoutParams)) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            float ratio = lp.ratio();
            // ConstraintLayout also applies a ratio when both sides are match constraint, using
            // the W or H prefix to pick the side. This stub skips such a child instead, and
            // ratio() drops the prefix.
            if (ratio <= 0f || lp.matchConstraintWidth == lp.matchConstraintHeight) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lp.matchConstraintWidth) {
                w = Math.round(h * ratio);
            } else {
                h = Math.round(w / ratio);
            }
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int availW = right - left - getPaddingLeft() - getPaddingRight();
        int availH = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof LayoutParams)) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.hasParentConstraints()) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = child.getLeft();
            int y = child.getTop();
            // Start and end are taken as left and right here whatever the layout direction, unlike
            // ConstraintLayout, which swaps them in right-to-left layouts.
            if (lp.startToParent && lp.endToParent) {
                int free = availW - w - lp.leftMargin - lp.rightMargin;
                x = getPaddingLeft() + lp.leftMargin + Math.round(free * lp.horizontalBias);
            } else if (lp.startToParent) {
                x = getPaddingLeft() + lp.leftMargin;
            } else if (lp.endToParent) {
                x = getPaddingLeft() + availW - lp.rightMargin - w;
            }
            if (lp.topToParent && lp.bottomToParent) {
                int free = availH - h - lp.topMargin - lp.bottomMargin;
                y = getPaddingTop() + lp.topMargin + Math.round(free * lp.verticalBias);
            } else if (lp.topToParent) {
                y = getPaddingTop() + lp.topMargin;
            } else if (lp.bottomToParent) {
                y = getPaddingTop() + availH - lp.bottomMargin - h;
            }
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Frame layout params plus the parent constraints a ConstraintSet can give. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        boolean startToParent, endToParent, topToParent, bottomToParent;
        float horizontalBias = 0.5f;
        float verticalBias = 0.5f;
        String dimensionRatio;
        boolean matchConstraintWidth, matchConstraintHeight;

        /** A size of 0 is "match constraint": here it fills the parent on that side (its default constraints). */
        public LayoutParams(int width, int height) {
            super(width == 0 ? MATCH_PARENT : width, height == 0 ? MATCH_PARENT : height);
            matchConstraintWidth = width == 0;
            matchConstraintHeight = height == 0;
        }

        /**
         * Unlike ConstraintLayout, this stub does not read constraint attributes written in layout
         * XML. Only the frame layout attributes apply, and the constraint fields stay false.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            if (source instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) source).gravity;
            }
            if (source instanceof LayoutParams) {
                LayoutParams o = (LayoutParams) source;
                startToParent = o.startToParent;
                endToParent = o.endToParent;
                topToParent = o.topToParent;
                bottomToParent = o.bottomToParent;
                horizontalBias = o.horizontalBias;
                verticalBias = o.verticalBias;
                dimensionRatio = o.dimensionRatio;
                matchConstraintWidth = o.matchConstraintWidth;
                matchConstraintHeight = o.matchConstraintHeight;
            }
        }

        boolean hasParentConstraints() {
            return startToParent || endToParent || topToParent || bottomToParent;
        }

        /** Width divided by height from "w:h", "W,w:h", "H,w:h" or a plain number; 0 when unset or unreadable. */
        float ratio() {
            if (dimensionRatio == null) return 0f;
            String s = dimensionRatio.trim();
            int comma = s.indexOf(',');
            if (comma >= 0) s = s.substring(comma + 1);
            try {
                int colon = s.indexOf(':');
                if (colon < 0) return Float.parseFloat(s);
                float w = Float.parseFloat(s.substring(0, colon));
                float h = Float.parseFloat(s.substring(colon + 1));
                return (w > 0 && h > 0) ? w / h : 0f;
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
    }
}
