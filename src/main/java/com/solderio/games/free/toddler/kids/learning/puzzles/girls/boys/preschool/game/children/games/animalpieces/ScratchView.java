/*
 * Draws a scratch-off cover and rubs it away under the user's finger. Each draw paints the cover
 * image into an offscreen mask bitmap and replays one growing path with a clearing paint, then
 * copies the mask to the screen. Touch events extend the path and mark cells of a 10×10 grid. The
 * eraser sound plays on every tenth event. The first finger lift starts an AsyncExecutor task
 * built with ScratchTaskCallback. maskBitmap and maskCanvas exist only after onSizeChanged, so
 * drawing and lifting a finger rely on the view having been laid out.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.emoji2.text.m_2;

import app.core.AsyncExecutor;
import app.core.SoundPlayer;

import views.ScratchTaskCallback;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.concurrent.Executor;

public final class ScratchView extends View implements View.OnTouchListener {

    public final Context context;
    public final Path mPath;

    public final Paint mMaskBitPaint;

    public final Paint paint;
    /**
     * Both are null until the first onSizeChanged and are replaced with a blank bitmap on every
     * size change.
     */
    public Canvas maskCanvas;
    public Bitmap maskBitmap;

    /**
     * Both are reset to 0 when the lift task starts.
     */
    public int progress = 0;
    public double progressValue = 0;
    /**
     * The last point added to mPath, used as the control point for smoothing and as the end point
     * on lift.
     */
    public float mX, mY;
    public int cellHeight;
    public int cellWidth;
    public int numColumns;
    public int numRows;
    public final SoundPlayer soundPlayer;
    /**
     * Counts touch events from 0 to 99 and wraps to 0, and drives how often the eraser sound
     * plays.
     */
    public int soundCounter = 0;

    public final RectF bounds = new RectF();


    public ScratchListener listener;
    /**
     * Indexed [row][column]. It is rebuilt, all false, whenever the size or the grid shape
     * changes.
     */
    public boolean[][] cellTouched;
    /**
     * Set to true only on the first ACTION_UP and not reset here, so the async task is started
     * once per view.
     */
    public boolean finished = false;

    public ScratchView(Context context) {
        super(context);
        this.context = context;
        setOnTouchListener(this);
        paint = new Paint();
        mPath = new Path();
        mMaskBitPaint = new Paint(Paint.DITHER_FLAG);
        soundPlayer = SoundPlayer.getInstance(context);
        // rebuildGrid returns early here while numRows is still 0. setNumRows then builds the grid
        // with width 0, which gives cell sizes of 0 until onSizeChanged rebuilds it.
        setNumColumns(10);
        setNumRows(10);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // CLEAR mode sets the pixels under the stroke to transparent. Strokes are 100 px wide with
        // round ends, so the picture behind shows through.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(100f);


    }


    public int getNumColumns() {
        return numColumns;
    }

    public int getNumRows() {
        return numRows;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // The cover is decoded and scaled to the view size on every draw. It then overwrites the
        // whole mask before the path is replayed.
        Bitmap s = BitmapFactory.decodeResource(context.getResources(), R.drawable.scratch);
        s = Bitmap.createScaledBitmap(s, getWidth(), getHeight(), false);
        maskCanvas.drawBitmap(s, null, bounds, mMaskBitPaint);
        // The path keeps every stroke made since the view was created. Replaying it after the
        // fresh cover is what keeps the scratched areas clear.
        maskCanvas.drawPath(mPath, paint);
        canvas.drawBitmap(maskBitmap, null, bounds, mMaskBitPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        rebuildGrid();
    }

    public final void rebuildGrid() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }
        // Integer division: a width of 1085 with 10 columns gives cells of 108. The last 5 pixels
        // then map to column 10, which the touch handler's range checks reject.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        Log.d("draw_test", "width: " + getWidth() + " height: " + getHeight());
        // A new boolean array is already all false. The loop below sets the same values again.
        cellTouched = new boolean[numRows][numColumns];
        for (int j = 0; j < numRows; j++) {
            for (int f = 0; f < numColumns; f++) {
                cellTouched[j][f] = false;
            }
        }
        invalidate();
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        rebuildGrid();
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
        rebuildGrid();
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The sound plays when the counter is a multiple of 10, that is on every tenth event,
        // including the wrap from 100 to 0.
        soundCounter++;
        if (soundCounter == 100) {
            soundCounter = 0;
        }
        if (soundCounter % 10 == 0) {
            soundPlayer.play(R.raw.eraser);

        }
        float x = event.getX();
        float y = event.getY();
        event.getX();
        event.getY();
        Path mPath = this.mPath;


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Truncating the quotient gives the grid cell, for example x = 250 with cellWidth
                // 108 gives column 2.
                int column = (int) (event.getX() / ((float) cellWidth));
                int row = (int) (event.getY() / ((float) cellHeight));

                mPath.moveTo(x, y);
                mX = x;
                mY = y;

                if (listener != null) {
                    // The listener is cast to AnimalPiecesActivity.ScratchActivityBridge, so any
                    // other ScratchListener would throw here. The first touch stops and hides the
                    // activity's hand hint.
                    final AnimalPiecesActivity.ScratchActivityBridge bridge = (AnimalPiecesActivity.ScratchActivityBridge) listener;


                    bridge.activity.binding.hand.clearAnimation();

                    bridge.activity.binding.hand.setVisibility(View.GONE);

                }

                // The range checks keep touches outside the grid, for example in the leftover
                // pixels after integer division, from indexing past the array.
                if (row < getNumRows() && column < getNumColumns() && row >= 0 && column >= 0) {
                    //Check if that cell is touched before !
                    if (!cellTouched[row][column]) {
                        cellTouched[row][column] = true;
                    }

                }
                Log.d("testing", "row: "+row+" :  column: "+column);

                invalidate();

                break;

            case MotionEvent.ACTION_MOVE:
                int column2 = (int) (event.getX() / ((float) cellWidth));
                int row2 = (int) (event.getY() / ((float) cellHeight));
                float dx = Math.abs(x - mX);
                float dy = Math.abs(y - mY);
                // A segment is added only after a move of at least 4 px on either axis. It is a
                // quadratic curve with the last point as control, ending at the midpoint. From
                // (100,100) to (110,104), the curve ends at (105,102) and the last point becomes
                // (110,104).
                if (dx >= 4.0f || dy >= 4.0f) {
                    mPath.quadTo(mX, mY, (x + mX) / 2.0f, (y + mY) / 2.0f);
                    mX = x;
                    mY = y;

                }

                if (row2 < getNumRows() && column2 < getNumColumns() && row2 >= 0 && column2 >= 0) {
                    if (!cellTouched[row2][column2]) {
                        cellTouched[row2][column2] = true;
                    }

                }

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Extends the path to the last recorded point so the final half-segment left by
                // the midpoint smoothing is drawn.
                mPath.lineTo(mX, mY);
                // commit the path to our offscreen
                maskCanvas.drawPath(mPath, paint);
                if (!finished) {
                    finished = true;
                    progress = 0;
                    progressValue = 0;
                    // When the AsyncExecutor has no executor, nothing is scheduled but finished
                    // stays true. Exceptions from scheduling are only logged.
                    AsyncExecutor task = new AsyncExecutor(new ScratchTaskCallback(this));
                    try {
                        Executor executor = task.executor;

                        if (executor != null) {
                            executor.execute(new m_2(15, task));
                        }
                    } catch (Exception e) {
                        Log.e("AsyncHappy", "" + e.toString());
                    }
                }
                invalidate();

                break;
        }
        // Returning true for every event keeps the following move and up events coming to this
        // view.
        return true;
    }

    public interface ScratchListener {
    }

}
