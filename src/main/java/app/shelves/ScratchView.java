/*
 * A scratch-off layer: a sand brick-wall picture fills the view, and finger strokes erase it to
 * transparency so that what lies beneath shows through. The view is split into a grid, 10 by 10 by
 * default, and each touch marks the cell under the finger. On each finger lift the marked cells
 * are counted, and once 40% are marked the activity's shelves layout is shown and the scratch
 * layout fades out. The context must be the shelves activity, because touch handling casts it to
 * reach the sound player and the bindings.
 */
package app.shelves;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;

public final class ScratchView extends View implements View.OnTouchListener {

    public final Context context;

    /**
     * Counts touch events in a cycle that wraps from 100 back to 0; it only paces the eraser
     * sound.
     */
    public int touchCount = 0;
    /**
     * Pixel size of one grid cell, from integer division of the view size by the column and row
     * counts; both are 0 until the view has a size.
     */
    public int cellHeight, cellWidth;

    /**
     * Collects every stroke of the view's life; nothing in this class resets it, so earlier
     * strokes stay erased on each redraw.
     */
    public final Path path;
    public final Paint paint;
    public final Paint bitmapPaint;
    /**
     * Off-screen canvas over bitmap, both recreated whenever the view size changes; onDraw
     * composes the picture here before copying it to the screen.
     */
    public Canvas canvas;
    public Bitmap bitmap;
    public float lastX;
    public float lastY;

    public int numRows;
    public int numColumns;
    /**
     * Indexed filled[row][column]; each updateGrid call that gets past its guard reallocates the
     * array, which also clears it.
     */
    public boolean[][] filled; // keeps track of which cells have been filled already


    public int getNumColumns() {
        return numColumns;
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        updateGrid();
    }

    public int getNumRows() {
        return numRows;
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        updateGrid();
    }

    /**
     * Recomputes the cell sizes and starts a fresh all-false grid. It returns early while either
     * count is below 1, which happens in the constructor when setNumColumns runs before numRows is
     * set.
     */
    public final void updateGrid() {
        if (numColumns < 1 || numRows < 1)
            return;


        // Leftover pixels from the division fall outside the grid: with width 1005 and 10 columns,
        // cellWidth is 100, and a touch at x 1002 maps to column 10, which the bounds checks in
        // onTouch skip.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;

        Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());
        filled = new boolean[numRows][numColumns];
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numColumns; j++) {
                filled[i][j] = false;
            }
        }

        invalidate();
    }

    public ScratchView(final Context context) {
        super(context);
        this.context = context;
        this.setOnTouchListener(this);

        paint = new Paint();
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        // Columns go first, so that updateGrid call returns early because numRows is still 0; the
        // rows call then allocates the 10x10 grid, but the cell sizes stay 0 until onSizeChanged.
        this.setNumColumns(10);
        this.setNumRows(10);

        paint.setAntiAlias(true);
        paint.setDither(true);
        // CLEAR mode makes the stroke wipe pixels to transparent instead of painting a colour,
        // which is what erases the wall.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(100);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap on each size change drops what was composed on the old one; the full path
        // is drawn onto it again at the next draw.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // Cell sizes depend on the real width and height, so the grid is rebuilt here, which also
        // clears every marked cell.
        updateGrid();
    }

    /**
     * Order matters: the wall is repainted over the whole off-screen bitmap, then the whole path
     * is cleared out of it, then the result is copied to the screen. Painting the wall after the
     * path would cover every erased stroke.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        // The wall is decoded and scaled to the view's current size on every draw.
        final Bitmap resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.brick_wall_sand),
                this.getWidth(), this.getHeight(), false);

        this.canvas.drawBitmap(resizedBitmap, 0, 0, bitmapPaint);
        this.canvas.drawPath(path, paint);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    /**
     * Returns true for every event so the view keeps receiving the move and up events of each
     * gesture.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        touchCount++;
        if (touchCount == 100)
            touchCount = 0;

        // With the wrap at 100, this plays on counts 10, 20, up to 90, and 0, so once per ten
        // touch events.
        if (touchCount % 10 == 0) {
            ((WhichDoesNotBelongsShelvesActivity) context).soundPlayer.play(R.raw.eraser);
        }


        final float xPos = event.getX();
        final float yPos = event.getY();
        final float rawX = event.getX();
        final float rawY = event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // Maps the finger to a cell by truncation: with cells of 100 by 80 px, a touch at
                // (250, 170) lands in column 2, row 2.
                final int column = (int) (event.getX() / cellWidth);
                final int row = (int) (event.getY() / cellHeight);
                // Starts a new subpath at the finger and keeps the earlier strokes.
                path.moveTo(xPos, yPos);
                this.lastX = xPos;
                this.lastY = yPos;

                // hide hint animation!
                ((WhichDoesNotBelongsShelvesActivity) context).binding.scratchHint.clearAnimation();
                ((WhichDoesNotBelongsShelvesActivity) context).binding.scratchHint.setVisibility(View.GONE);

                // check index validity
                if (row < this.getNumRows() && column < this.getNumColumns() && row >= 0 && column >= 0) {
                    // check if it has been filled yet
                    if (!filled[row][column]) {
                        // Marking an already marked cell changes nothing, so a cell counts once
                        // however often it is rubbed.
                        filled[row][column] = true;
                    }
                }

                Log.d("testing", row + " : " + column);

                invalidate();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int column = (int) (event.getX() / cellWidth);
                final int row = (int) (event.getY() / cellHeight);
                final float dx = Math.abs(xPos - lastX);
                final float dy = Math.abs(yPos - lastY);
                // Moves under 4 px on both axes are not added to the path, though the cell below
                // is still marked; lastX and lastY then stay at the last drawn point, so small
                // steps add up until one passes 4 px.
                if (dx >= 4 || dy >= 4) {
                    // Uses the previous point as the control point and the midpoint to the new
                    // point as the end, which smooths the stroke into curves.
                    path.quadTo(lastX, lastY, (xPos + lastX) / 2, (yPos + lastY) / 2);
                    lastX = xPos;
                    lastY = yPos;
                }

                if (row < this.getNumRows() && column < this.getNumColumns() && row >= 0 && column >= 0) {
                    // check if it has been filled yet
                    if (!filled[row][column]) {
                        filled[row][column] = true;
                    }
                }

                invalidate();
                break;
            }

            case MotionEvent.ACTION_UP: {
                // Ends the stroke at the last drawn point and draws it into the off-screen bitmap.
                path.lineTo(this.lastX, this.lastY);
                canvas.drawPath(path, paint);

                // count the scratched cells and reveal the shelves once 40% are cleared
                final WhichDoesNotBelongsShelvesActivity activity = (WhichDoesNotBelongsShelvesActivity) context;
                final boolean[][] filledCells = this.filled;
                int filledCount = 0;
                // The loop bounds come from the activity's scratchView, while the cells read are
                // this view's filled array.
                for (int row = 0; row < activity.scratchView.getNumRows(); row++) {
                    for (int column = 0; column < activity.scratchView.getNumColumns(); column++) {
                        if (filledCells[row][column]) {
                            filledCount++;
                        }
                    }
                }
                final int rows = activity.scratchView.getNumRows();
                // 40% of the grid cells: 10 columns times 10 rows gives 100 / 100 * 40 = 40, so
                // the reveal needs at least 40 marked cells.
                final double threshold = activity.scratchView.getNumColumns() * rows / 100.0f * 40.0f;
                Log.d("percentage", threshold + " : " + filledCount);
                if (filledCount >= threshold) {
                    // The shelves are made visible before the fade starts, so they are in place as
                    // the scratch layout disappears.
                    activity.binding.shelvesLayout.setVisibility(View.VISIBLE);
                    final Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                    activity.binding.scratchLayout.startAnimation(fadeOut);
                    // FeedbackAnimationListener takes over when the fade ends.
                    fadeOut.setAnimationListener(new FeedbackAnimationListener(activity));
                }

                invalidate();
                break;
            }
        }

        return true;
    }


}
