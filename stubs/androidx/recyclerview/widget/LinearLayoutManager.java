/* Stand-in for AndroidX RecyclerView's LinearLayoutManager: lays the stand-in RecyclerView's item views out one
 * after another, vertically or horizontally (GridLayoutManager reuses it for rows of N). reverseLayout is kept
 * but not honoured (every caller passes false). The one-argument (orientation) constructor is what the code
 * calls, although the real class has no such public constructor. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverseLayout;
    private int contentLength; // along the list, padding included

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(int orientation) {
        this(null, orientation, false);
    }

    /** Items per row (across the list); 1 for a plain list. */
    int spanCount() {
        return 1;
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    private static int mainOf(boolean vertical, int w, int h) {
        return vertical ? h : w;
    }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean v = isVertical();
        int span = spanCount();
        int crossSpec = v ? widthSpec : heightSpec;
        int mainSpec = v ? heightSpec : widthSpec;
        int crossPad = v ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPad = v ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        boolean crossKnown = View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED;
        int crossAvail = Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad);
        int cell = span > 1 && crossKnown ? crossAvail / span : -1;
        int mainMode = View.MeasureSpec.getMode(mainSpec);
        int mainAvail = Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPad);

        int contentMain = 0, contentCross = 0, rowMain = 0, rowCross = 0, col = 0;
        // Every child of the RecyclerView is measured and later laid out, with no recycling,
        // unlike AndroidX, which binds and lays out only the items that fit the visible area.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int crossMargins = v ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = v ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int lpCross = v ? lp.width : lp.height;
            int lpMain = v ? lp.height : lp.width;
            int childCross = cell >= 0
                    ? ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY), crossMargins, lpCross)
                    : ViewGroup.getChildMeasureSpec(crossSpec, crossPad + crossMargins, lpCross);
            int childMain;
            if (lpMain >= 0) {
                childMain = View.MeasureSpec.makeMeasureSpec(lpMain, View.MeasureSpec.EXACTLY);
            } else if (lpMain == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != View.MeasureSpec.UNSPECIFIED) {
                childMain = View.MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - mainMargins), mainMode);
            } else {
                childMain = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (v) child.measure(childCross, childMain);
            else child.measure(childMain, childCross);
            rowMain = Math.max(rowMain, mainOf(v, child.getMeasuredWidth(), child.getMeasuredHeight()) + mainMargins);
            rowCross += (cell >= 0 ? cell : mainOf(!v, child.getMeasuredWidth(), child.getMeasuredHeight()) + crossMargins);
            if (++col == span) {
                contentMain += rowMain;
                contentCross = Math.max(contentCross, rowCross);
                rowMain = rowCross = col = 0;
            }
        }
        if (col > 0) {
            contentMain += rowMain;
            contentCross = Math.max(contentCross, rowCross);
        }
        int main = View.resolveSize(contentMain + mainPad, mainSpec);
        int cross = View.resolveSize(contentCross + crossPad, crossSpec);
        if (v) setMeasured(rv, cross, main);
        else setMeasured(rv, main, cross);
    }

    @Override
    void layout(RecyclerView rv, int width, int height) {
        boolean v = isVertical();
        int span = spanCount();
        int crossStart = v ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossAvail = Math.max(0, (v ? width - rv.getPaddingRight() : height - rv.getPaddingBottom()) - crossStart);
        // Each grid cell gets the floor of crossAvail / span, and the leftover pixels stay unused
        // at the far edge, whereas AndroidX's GridLayoutManager spreads that remainder over the
        // cells.
        int cell = span > 1 ? crossAvail / span : crossAvail;
        int cursor = v ? rv.getPaddingTop() : rv.getPaddingLeft();
        int rowMain = 0, col = 0;
        int crossCursor = crossStart;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left, top;
            if (v) {
                left = (span > 1 ? crossStart + col * cell : crossCursor) + lp.leftMargin;
                top = cursor + lp.topMargin;
                rowMain = Math.max(rowMain, h + lp.topMargin + lp.bottomMargin);
            } else {
                top = (span > 1 ? crossStart + col * cell : crossCursor) + lp.topMargin;
                left = cursor + lp.leftMargin;
                rowMain = Math.max(rowMain, w + lp.leftMargin + lp.rightMargin);
            }
            child.layout(left, top, left + w, top + h);
            if (++col == span) {
                cursor += rowMain;
                rowMain = col = 0;
            }
        }
        if (col > 0) cursor += rowMain;
        contentLength = cursor + (v ? rv.getPaddingBottom() : rv.getPaddingRight());
    }

    @Override
    int maxScroll(RecyclerView rv) {
        int viewport = isVertical() ? rv.getHeight() : rv.getWidth();
        return Math.max(0, contentLength - viewport);
    }
}
