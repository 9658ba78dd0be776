package jalnovex;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;

/**
 * Drags a puzzle piece with the finger. A piece let go near its home position (rowIndex, columnIndex
 * hold its x and y) snaps there and is locked; when every piece is locked the completion dialog
 * is posted.
 */
public final class PieceTouchListener implements View.OnTouchListener {
    public final JigsawPuzzleActivity activity;
    public float xDelta;
    public float yDelta;

    public PieceTouchListener(JigsawPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PuzzlePieceView piece = (PuzzlePieceView) view;
        if (!piece.enabled) {
            // A locked piece still consumes the touch, so the touch does not fall through to the
            // views beneath it.
            return true;
        }
        // Raw screen coordinates are used because the piece moves under the finger; coordinates
        // relative to the view would shift with it.
        float x = event.getRawX();
        float y = event.getRawY();
        // A piece snaps when it is within a tenth of its diagonal of its home position.
        double tolerance = Math.sqrt(Math.pow(view.getWidth(), 2) + Math.pow(view.getHeight(), 2)) / 10;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The finger's offset from the piece's corner is kept, so the grab point stays
                // under the finger instead of the corner jumping to it.
                xDelta = x - params.leftMargin;
                yDelta = y - params.topMargin;
                // The dragged piece is drawn above all the others.
                piece.bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                params.leftMargin = (int) (x - xDelta);
                params.topMargin = (int) (y - yDelta);
                view.setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                // rowIndex holds the home x and columnIndex the home y, so each is compared with
                // the matching margin.
                int xDiff = Math.abs(piece.rowIndex - params.leftMargin);
                int yDiff = Math.abs(piece.columnIndex - params.topMargin);
                // Each axis is checked on its own, so the snap area is a square of side twice the
                // tolerance, not a circle.
                if (xDiff <= tolerance && yDiff <= tolerance) {
                    params.leftMargin = piece.rowIndex;
                    params.topMargin = piece.columnIndex;
                    piece.setLayoutParams(params);
                    // The piece is disabled before isComplete runs, so it already counts as
                    // placed.
                    piece.enabled = false;
                    activity.sounds.playSound(R.raw.click);
                    // A placed piece goes under the loose ones so it cannot hide them.
                    ViewGroup parent = (ViewGroup) piece.getParent();
                    parent.removeView(piece);
                    parent.addView(piece, 0);
                    if (isComplete()) {
                        // The dialog is posted so it opens after this touch event has finished.
                        activity.puzzleLayout.post(new CompleteDialogTask(activity));
                    }
                }
                break;
            default:
                break;
        }
        // Every action returns true, so the piece keeps receiving move and up events.
        return true;
    }

    /**
     * With no pieces at all, this counts as complete.
     */
    private boolean isComplete() {
        for (PuzzlePieceView piece : activity.pieces) {
            if (piece.enabled) {
                return false;
            }
        }
        return true;
    }
}
