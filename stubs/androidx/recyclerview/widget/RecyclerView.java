/* Stand-in for AndroidX RecyclerView's RecyclerView (the real artifact is served but its resources do not pass
 * Debian's aapt): a view group that, on setAdapter and on notifyDataSetChanged, creates (or reuses, per view
 * type) one holder per item with onCreateViewHolder, binds it with onBindViewHolder and shows its itemView.
 * The layout manager places the items in a line or in rows of N; the list scrolls by dragging and by b0(int)
 * (the obfuscated scrollToPosition the code calls). No recycling on scroll: every item has its view. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every item view as a direct child in adapter order and scrolls by moving its own View
 * scroll offset, so getChildAt(position) is the item at that position.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private int pendingScrollPosition = -1;
    private final int touchSlop;
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layout = layoutManager;
        scrollTo(0, 0);
        requestLayout();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.observers.remove(this);
        for (ViewHolder h : holders) h.owner = null;
        holders.clear();
        removeAllViews();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observers.add(this);
            rebuild();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Kept for the caller; every item has its own view here, so it changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Kept for the caller; nothing is cached off screen here, all item views stay attached. */
    public void setItemViewCacheSize(int size) {
    }

    /** The obfuscated scrollToPosition: scrolls the least distance that shows the item at {@code position}. */
    public void b0(int position) {
        pendingScrollPosition = position;
        if (isLaidOut() && !isLayoutRequested()) applyPendingScroll();
        else requestLayout();
    }

    /** Creates or rebinds one holder per item; holders of the previous pass are reused by view type. */
    void rebuild() {
        Map<Integer, List<ViewHolder>> pool = new HashMap<>();
        for (ViewHolder h : holders) {
            List<ViewHolder> l = pool.get(h.itemViewType);
            if (l == null) {
                l = new ArrayList<>();
                pool.put(h.itemViewType, l);
            }
            l.add(h);
        }
        holders.clear();
        removeAllViews();
        int count = adapter.getItemCount();
        for (int pos = 0; pos < count; pos++) {
            int type = adapter.getItemViewType(pos);
            List<ViewHolder> free = pool.get(type);
            ViewHolder holder = (free != null && !free.isEmpty()) ? free.remove(0) : null;
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holder.owner = this;
            holder.position = pos;
            adapter.onBindViewHolder(holder, pos);
            holders.add(holder);
            View v = holder.itemView;
            // Detaches an item view that already has a parent, whereas AndroidX's adapter throws
            // IllegalStateException when a newly created holder's view is attached.
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            ViewGroup.LayoutParams p = v.getLayoutParams();
            addView(v, p == null ? generateDefaultLayoutParams() : p);
        }
        requestLayout();
        invalidate();
    }

    private LayoutManager layout() {
        // With no layout manager set, a vertical LinearLayoutManager is made here, whereas
        // AndroidX's RecyclerView skips layout and logs an error.
        if (layout == null) layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        return layout;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        layout().measure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layout().layout(this, r - l, b - t);
        clampScroll();
        applyPendingScroll();
    }

    private void applyPendingScroll() {
        int pos = pendingScrollPosition;
        if (pos < 0) return;
        pendingScrollPosition = -1;
        if (pos >= getChildCount()) return;
        View child = getChildAt(pos);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (layout().isVertical()) {
            int start = child.getTop() - lp.topMargin - getPaddingTop();
            int end = child.getBottom() + lp.bottomMargin + getPaddingBottom() - getHeight();
            int y = getScrollY();
            if (start < y) y = start;
            else if (end > y) y = end;
            // Uses View.scrollTo, whereas AndroidX's RecyclerView does not support absolute
            // scrollTo and moves its children instead.
            scrollTo(0, y);
        } else {
            int start = child.getLeft() - lp.leftMargin - getPaddingLeft();
            int end = child.getRight() + lp.rightMargin + getPaddingRight() - getWidth();
            int x = getScrollX();
            if (start < x) x = start;
            else if (end > x) x = end;
            scrollTo(x, 0);
        }
        clampScroll();
    }

    private void clampScroll() {
        int max = layout().maxScroll(this);
        if (layout().isVertical()) {
            scrollTo(0, Math.max(0, Math.min(getScrollY(), max)));
        } else {
            scrollTo(Math.max(0, Math.min(getScrollX(), max)), 0);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (layout().isVertical()) return false;
        return direction < 0 ? getScrollX() > 0 : getScrollX() < layout().maxScroll(this);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!layout().isVertical()) return false;
        return direction < 0 ? getScrollY() > 0 : getScrollY() < layout().maxScroll(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = layout().isVertical() ? ev.getY() - downY : ev.getX() - downX;
                if (!dragging && Math.abs(d) > touchSlop && layout().maxScroll(this) > 0) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int max = layout().maxScroll(this);
                if (layout().isVertical()) {
                    int y = Math.round(getScrollY() - (ev.getY() - lastY));
                    scrollTo(0, Math.max(0, Math.min(y, max)));
                } else {
                    int x = Math.round(getScrollX() - (ev.getX() - lastX));
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            // A drag simply stops on release, whereas AndroidX's RecyclerView flings with the
            // release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Items fill the cross axis by default, unlike AndroidX's LinearLayoutManager, which gives
        // WRAP_CONTENT both ways.
        return layout().isVertical()
                ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** The list's adapter: makes holders and binds them; notifyDataSetChanged rebuilds every list showing it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            // Rebuilds every holder at once, whereas AndroidX's version marks the data changed and
            // rebinds on the next layout pass.
            for (RecyclerView rv : new ArrayList<>(observers)) rv.rebuild();
        }
    }

    /** One item's view and its place in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        RecyclerView owner;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }

    /** Measures and places the item views (see LinearLayoutManager and GridLayoutManager). */
    public abstract static class LayoutManager {
        abstract boolean isVertical();

        abstract void measure(RecyclerView rv, int widthSpec, int heightSpec);

        abstract void layout(RecyclerView rv, int width, int height);

        /** How far the content can scroll along the list's direction. */
        abstract int maxScroll(RecyclerView rv);

        static void setMeasured(RecyclerView rv, int w, int h) {
            rv.setMeasuredDimension(w, h);
        }
    }
}
