/*
 * Draws a pixel picture as coloured rectangles over a grid of lines, and fills its cells as the
 * finger touches or drags over them. The setters store the grid size and the shared list of
 * PuzzlePiece objects. onDraw and onTouchEvent divide the view's size by the same counts, so a
 * touched point maps to the cell drawn there. A fill sets the piece's filled flag, which onDraw
 * shows at full opacity, and the fill that completes the picture starts the host activity's
 * confetti.
 */
package pixelart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PizelPizzaGame.PixelPuzzleActivity;

import java.util.ArrayList;

import app.core.AppConfig;

/**
 * The pixel-art board: a grid of numRows x numColumns cells in which the cells of the picture are
 * shown faintly in their colour. Touching such a cell with the matching palette colour
 * (AppConfig.pageIndex) fills it; in kids mode any colour fills it. When the whole picture is
 * filled, the screen's celebration starts.
 */
public final class PuzzleBoardView extends View {
    public int numRows = 1;
    public int numColumns = 1;
    public ArrayList<PuzzlePiece> picture = new ArrayList<>();
    public boolean usingKidsMode;
    public final Paint paint = new Paint();

    public PuzzleBoardView(Context context) {
        super(context);
    }

    public final void setNumRows(int numRows) {
        this.numRows = numRows;
        invalidate();
    }

    public final void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        invalidate();
    }

    public final void setPicture(ArrayList<PuzzlePiece> picture) {
        this.picture = picture;
        invalidate();
    }

    /**
     * There is no invalidate here because drawing does not depend on the mode; only which touches
     * fill does.
     */
    public final void setUsingKidsMode(boolean usingKidsMode) {
        this.usingKidsMode = usingKidsMode;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells need not be square; a 400-pixel-wide view with 10 columns gives 40-pixel cells, so
        // column 3 spans 120 to 160.
        float cellWidth = getWidth() / (float) numColumns;
        float cellHeight = getHeight() / (float) numRows;
        paint.setStyle(Paint.Style.FILL);
        for (PuzzlePiece piece : picture) {
            paint.setColor(getContext().getColor(AppConfig.colorPalette[piece.color]));
            // Alpha is set after setColor, which would otherwise reset it from the palette colour;
            // 60 of 255 keeps unfilled cells faint.
            paint.setAlpha(piece.filled ? 255 : 60);
            canvas.drawRect(piece.column * cellWidth, piece.row * cellHeight,
                    (piece.column + 1) * cellWidth, (piece.row + 1) * cellHeight, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFBDBDBD);
        // The loop uses <= so both outer edges get a line: n columns need n + 1 lines.
        for (int i = 0; i <= numColumns; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), paint);
        }
        for (int i = 0; i <= numRows; i++) {
            canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // The float division truncates to a cell index, so at 40-pixel cells x = 125 gives column
        // 3. A point past the right or bottom edge gives an index that no piece has, so nothing
        // fills.
        int column = (int) (event.getX() / (getWidth() / (float) numColumns));
        int row = (int) (event.getY() / (getHeight() / (float) numRows));
        for (PuzzlePiece piece : picture) {
            if (piece.row == row && piece.column == column && !piece.filled
                    && (usingKidsMode || piece.color == AppConfig.pageIndex)) {
                piece.filled = true;
                invalidate();
                // This is checked only right after a fill, and a complete picture has nothing left
                // to fill, so the confetti starts at most once. The cast needs the view to sit in
                // a PixelPuzzleActivity.
                if (isComplete()) {
                    PixelPuzzleActivity activity = (PixelPuzzleActivity) getContext();
                    if (activity.confettiView.isReady()) {
                        activity.confettiView.start(2);
                    }
                }
            }
        }
        return true;
    }

    /**
     * True once every cell of the picture is filled.
     */
    public final boolean isComplete() {
        for (PuzzlePiece piece : picture) {
            if (!piece.filled) {
                return false;
            }
        }
        return true;
    }
}
