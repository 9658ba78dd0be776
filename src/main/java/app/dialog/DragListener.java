/*
 * Tracks a drag-and-drop gesture for the views it is attached to. It reports start, drop and end
 * to a DragCallback, which is the Context given to the constructor. The dragged view travels as
 * the drag's local state, as TouchListener passes it to startDrag. It is hidden at the start and
 * its alpha is restored after the drag ends.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener {

    public View draggedView = null;
    /**
     * Set at drag start. Drag end restores alpha and reports only when this is non-null, so a drag
     * that never started here reports no end.
     */
    public View dragTarget;
    public final DragCallback callback;

    public interface DragCallback {
        void onDragStarted(View dragArea, View dragItem);
        void onDragEnded(View dragItem);
        void onDrop(View dropArea, View dropItem);
    }

    public static final class ResetAlphaRunnable implements Runnable {

        public final View view;

        public ResetAlphaRunnable(View view) {
            this.view =view;
        }

        @Override
        public final void run() {
            view.setAlpha(1.0f);
        }
    }

    public DragListener(Context context) {
        // The context must implement DragCallback, or this cast throws ClassCastException.
        this.callback = (DragCallback) context;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        if (event.getLocalState() != null) {
            // Events without local state keep the last dragged view, so draggedView stays set
            // between drags.
            draggedView = (View) event.getLocalState();
        }
        int action = event.getAction();
        updateCallback(v, action);
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving
        // the rest of the drag's events. On ACTION_DROP it reports the drop as accepted.
        return true;
    }

    private void updateCallback(View v, int action) {
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                Log.e("ACTION_DRAG_STARTED", "---");
                if (draggedView != null) {
                    // Hide the original view while its shadow is being dragged.
                    draggedView.setAlpha(0.0f);
                    dragTarget = draggedView;
                    if (callback != null) {
                        callback.onDragStarted(v, dragTarget);
                    }
                }
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                Log.e("ACTION_DRAG_ENTERED", "---");
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.e("ACTION_DRAG_EXITED", "---");
                break;
            case DragEvent.ACTION_DROP:
                if (draggedView != null && callback != null) {
                    callback.onDrop(v, draggedView);
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                if (dragTarget != null) {
                    // The alpha reset is posted to the current thread's looper, so it runs after
                    // this event has been handled.
                    new Handler(Looper.myLooper()).post(new ResetAlphaRunnable(dragTarget));
                    if (callback != null) {
                        callback.onDragEnded(draggedView);
                    }
                }
                break;
        }
    }
}
