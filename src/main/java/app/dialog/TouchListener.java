/*
 * Starts a drag when a touched view is pressed and relays down, move and up to a
 * GameDialogListener, which is the Context given to the constructor. The view's tag becomes both
 * the drag label and its plain-text clip item. The view itself is the local state that
 * DragListener reads.
 */
package app.dialog;

import android.content.ClipData;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.core.SoundPlayer;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class TouchListener implements View.OnTouchListener {

    public final GameDialogListener callback;

    public interface GameDialogListener {
        void onTouchDown();

        void onTouchMove();

        void onTouchUp();
    }

    public TouchListener(Context context) {
        this.callback = (GameDialogListener) context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        // Any action other than down, move or up, such as ACTION_CANCEL, calls no callback.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                callback.onTouchMove();
            } else if (action == MotionEvent.ACTION_UP) {
                    // Undoes the zero alpha that DragListener sets on the dragged view at drag
                    // start.
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(1.0f);
                    callback.onTouchUp();
                    Log.e("ACTION_UP", "---");
            }
        } else {
            try {
                // A view with no tag throws NullPointerException here. The catch swallows it, so
                // no drag starts and onTouchDown is not called.
                String contentData = view.getTag().toString();
                if (contentData != null) {
                    ClipData.Item item = new ClipData.Item(contentData);
                    SoundPlayer.getInstance(view.getContext()).play(R.raw.click);
                    ClipData dragData = new ClipData(view.getTag().toString(), new String[]{"text/plain"}, item);
                    view.startDrag(dragData, new View.DragShadowBuilder(view), view, 512);
                    callback.onTouchDown();
                }
            } catch (Exception e) {
            }
            Log.e("ACTION_DOWN", "---");
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
