/*
 * Runs a square-grid puzzle view where each Piece is joined to its partner end by dragging a path
 * of cells. A touch-down picks the piece whose path or end cell was hit. Each move hands the next
 * orthogonally adjacent cell to that piece's CellPath and cuts any other piece's path it crosses.
 * When a move lands on the active piece's end, every piece is tested for both of its end cells on
 * its path. If all pass, the view plays sounds, stores the next level, asks CntObjActivity to
 * complete the level, and after a one-second animator sets finished so only the grid is drawn.
 * gridSize, pieces, columns and rows must be set before layout and drawing.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.core.SoundPlayer;

import common.BalloonListener2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import grid.GridCell;
import grid.Piece;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.game.listeners2.LevelFinishListener;

import paths.CellPath;

import app.game.ui2.BoardRevealTask;

public class Board extends View {

    /**
     * Reused for every cell in onDraw instead of allocating a Rect per cell.
     */
    public final Rect cellRect = new Rect();
    /**
     * Cells per side. onSizeChanged and every touch divide by values derived from it, so it must
     * be positive before the view is sized.
     */
    public int gridSize;
    public int cellWidth, cellHeight;
    public final Paint gridPaint = new Paint();
    /**
     * Line paint for piece paths, one third of a cell wide.
     */
    public final Paint pathPaint = new Paint();
    /**
     * Its width is kept at one full cell width.
     */
    public final Paint thickPaint = new Paint();
    public ArrayList<Piece> pieces;
    public ArrayList extras;
    public final Path path = new Path();
    /**
     * The piece being dragged. It is null when touch-down hit neither a path nor an end, and then
     * moves are ignored.
     */
    public Piece activePiece = null;
    public final int[] colors = new int[]{R.color.green, R.color.orange, R.color.blue, R.color.gray, R.color.lightGreen, R.color.yellow};
    public final int[] lightColors = new int[]{R.color.green_l, R.color.orange_l, R.color.blue_l, R.color.gray_l, R.color.lightGreen_l, R.color.yellow_l};
    /**
     * Phase of the end-image pulse. It grows by 0.15 per frame while any piece is active and is
     * never reset.
     */
    public double angle = 0;
    public int[] spawnLevels;
    /**
     * Read in pairs per piece: piece x's two end images sit at (columns[2x], rows[2x]) and
     * (columns[2x+1], rows[2x+1]). Both arrays need at least 2 × pieces.size() entries.
     */
    public int[] columns;
    public int[] rows;
    public final int[] counts = {2, 2, 2, 2};
    public final int[] ids = {1, 2, 3, 4};
    public LevelCallback levelListener;

    /**
     * Set only when the completion animator ends. From then on onDraw skips pieces and images.
     */
    public boolean finished = false;
    /**
     * True between starting the completion sequence and the animator's end. It stops a second
     * matching move from repeating the sequence.
     */
    private boolean completing = false;

    public BoardHost host;
    public Bitmap bitmap = null;
    public final RectF firstRect = new RectF();
    public final RectF secondRect = new RectF();

    /**
     * Recomputed on each move that lands on the active piece's end.
     */
    public boolean allMatched = true;
    public boolean soundPending = true;
    public final SoundPlayer sounds;

    /**
     * No methods. The board casts the value it holds to LevelFinishListener.
     */
    public interface LevelCallback {
    }


    /**
     * The move handler casts the value it holds to BalloonListener2 to reach CntObjActivity.
     */
    public interface BoardHost {
    }

    /**
     * Compared with the saved level to decide whether progress is stored.
     */
    public int levelNumber;

    public Board(Context context, AttributeSet set) {
        super(context, set);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(5);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setAntiAlias(true);
        sounds = new SoundPlayer(context);
    }

    /**
     * Forces a square. With 1080x1500 measured and 20 px padding on every side, size becomes
     * min(1040, 1460) = 1040 and the view measures 1080x1080. The stroke widths use the cellWidth
     * from the last onSizeChanged, which is 0 before the first one.
     */
    @Override
    public final void onMeasure(int w, int h) {
        super.onMeasure(w, h);
        int size = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        setMeasuredDimension(getPaddingLeft() + size + getPaddingRight(), getPaddingTop() + size + getPaddingBottom());
        pathPaint.setStrokeWidth(cellWidth / 3);
        thickPaint.setStrokeWidth(cellWidth);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        // The grid stroke width is taken off so the right and bottom lines fit. With width 1080,
        // padding 20+20, stroke 5 and gridSize 5, cellWidth = (1080-40-5)/5 = 207. The integer
        // remainder stays unused.
        int strokeWidth = Math.max(1, (int) gridPaint.getStrokeWidth());
        cellWidth = (w - getPaddingLeft() - getPaddingRight() - strokeWidth) / gridSize;
        cellHeight = (h - getPaddingTop() - getPaddingBottom() - strokeWidth) / gridSize;
        pathPaint.setStrokeWidth(cellWidth / 3);
        thickPaint.setStrokeWidth(cellWidth);

    }


    /**
     * Left pixel edge of a column. rowToY does the same for a row's top edge.
     */
    public final int columnToX(int column) {
        return getPaddingLeft() + (column * cellWidth);
    }

    public final int rowToY(int row) {
        return getPaddingTop() + (row * cellHeight);
    }

    /**
     * Returns the first piece, in list order, whose path list holds an equal GridCell. Pieces with
     * a null path are skipped, and null means no piece matched.
     */
    public final Piece findPieceOnPath(GridCell boardCell) {
        for (Iterator<Piece> iterator = pieces.iterator(); iterator.hasNext(); ) {
            Piece piece = iterator.next();
            boolean contains = piece.d != null && ((ArrayList) piece.d.b).indexOf(boardCell) >= 0;
            if (contains) return piece;
        }
        return null;
    }

    /**
     * Returns the first piece whose a or b equals the cell, or null. Every piece must have
     * non-null a and b.
     */
    public final Piece findPieceEndingAt(GridCell boardCell) {
        for (Iterator<Piece> iterator = pieces.iterator(); iterator.hasNext(); ) {
            Piece piece = iterator.next();
            if (piece.a.equals(boardCell) || piece.b.equals(boardCell)) {
                return piece;
            }
        }
        return null;
    }

    /**
     * Only sets pathPaint until the next onDraw, which overwrites its colour with each piece's
     * own.
     */
    public void setColor(int color) {

        pathPaint.setColor(color);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The grid is drawn first so paths and end images are painted over it.
        for (int row = 0; row < gridSize; ++row) {
            for (int col = 0; col < gridSize; ++col) {
                int x = columnToX(col);
                int y = rowToY(row);


                Rect rect = cellRect;
                // Left, Top, Right, Bottom
                rect.set(x, y, x + cellWidth, y + cellHeight);
                canvas.drawRect(rect, gridPaint);
            }
        }


        // Once finished is true, only the empty grid is drawn.
        if (!finished) {
            for (Iterator<Piece> iterator = pieces.iterator(); iterator.hasNext(); ) {
                Piece piece = iterator.next();
                Path path = this.path;
                path.reset();
                Paint paint = pathPaint;
                // piece.e is used as a colour resource id.
                int cl = getResources().getColor(piece.e);
                paint.setColor(cl);

                paint.setDither(true);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth((float) (cellWidth / 3));

                // Draw the piece's path through the centres of its cells
                if (piece.d != null && ((ArrayList) piece.d.b).size() > 0) {
                    // Each point is a cell centre. GridCell a goes to columnToX and b to rowToY,
                    // plus half a cell.
                    List pathCells = (ArrayList) piece.d.b;
                    GridCell firstPathCell = (GridCell) pathCells.get(0);

                    path.moveTo((float) (columnToX(firstPathCell.a) + cellWidth / 2), (float) (rowToY(firstPathCell.b) + cellHeight / 2));

                    for (int i = 1; i < pathCells.size(); i++) {

                        GridCell nextPathCell = (GridCell) pathCells.get(i);

                        path.lineTo((float) (columnToX(nextPathCell.a) + cellWidth / 2), (float) (rowToY(nextPathCell.b) + cellHeight / 2));
                    }
                    canvas.drawPath(path, paint);
                }
            }


            // End images are drawn after all paths so they sit on top of the lines.
            for (int x = 0; x < pieces.size(); x++) {

                Resources resources = getContext().getResources();
                // piece.c is decoded as a drawable resource on every pass for every piece.
                bitmap = BitmapFactory.decodeResource(resources, pieces.get(x).c);

                if (pieces.get(x).f) {
                    // Pulse the active piece's end images
                    angle = angle + 0.15;
                    // The inset swings between -r and +r with r = cellWidth/25. For cellWidth 200,
                    // r = 8, so the image shrinks up to 8 px per side and also grows 8 px beyond
                    // its cell when the sine is negative.
                    double radius = cellWidth / 25.f;
                    float radiusNew = (float) (radius * Math.sin(angle));
                    Log.e("TOUCH", " DRAW angle: " + angle + "  --Sin: " + Math.sin(angle) + " --Radius: " + radiusNew);
                    firstRect.set(columnToX(columns[(x * 2)]) + radiusNew, rowToY(rows[(x * 2)]) + radiusNew, (columnToX(columns[(x * 2)]) + cellWidth) - radiusNew, (rowToY(rows[(x * 2)]) + cellHeight) - radiusNew);
                    secondRect.set(columnToX(columns[(x * 2) + 1]) + radiusNew, rowToY(rows[(x * 2) + 1]) + radiusNew, (columnToX(columns[(x * 2) + 1]) + cellWidth) - radiusNew, (rowToY(rows[(x * 2) + 1]) + cellHeight) - radiusNew);

                    // Invalidating from inside onDraw requests the next frame, which keeps the
                    // pulse running as long as some piece is flagged.
                    invalidate();
                } else {
                    // Unflagged pieces fill their end cells exactly.
                    firstRect.set(columnToX(columns[(x * 2)]) + 0, rowToY(rows[(x * 2)]) + 0, (columnToX(columns[(x * 2)]) + cellWidth), (rowToY(rows[(x * 2)]) + cellHeight));
                    secondRect.set(columnToX(columns[(x * 2) + 1]) + 0, rowToY(rows[(x * 2) + 1]) + 0, (columnToX(columns[(x * 2) + 1]) + cellWidth), (rowToY(rows[(x * 2) + 1]) + cellHeight));
                }

                canvas.drawBitmap(bitmap, null, firstRect, null);
                canvas.drawBitmap(bitmap, null, secondRect, null);
            }
        }

    }

    /**
     * Every event returns true so the view keeps receiving the rest of the gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int cx = (int) (event.getX());
            int ry = (int) (event.getY());

            // Integer division truncates toward zero, so a point just inside the left or top
            // padding maps to cell 0. Only cells at or past gridSize are rejected.
            int tx = (cx - getPaddingLeft()) / cellWidth;
            int ty = (ry - getPaddingTop()) / cellHeight;


            if (tx >= gridSize || ty >= gridSize) {
                return true;
            }

            GridCell newCell = new GridCell(tx, ty);

            // Path membership wins over end membership: a cell on some path selects that path's
            // piece even if the cell is another piece's end.
            Piece emptyPiece = findPieceEndingAt(newCell);
            Piece ownPiece = findPieceOnPath(newCell);

            if (ownPiece != null) {
                // The touched cell is handed to the piece's existing path through e, and that
                // piece becomes active and pulsing.
                ownPiece.d.e(new GridCell(tx, ty));
                activePiece = ownPiece;
                ownPiece.f = true;

            } else if (emptyPiece != null) {
                // Touching an end that is on no path gives that piece a new CellPath seeded with
                // the touched cell, replacing whatever path it had.
                CellPath newPath = new CellPath();
                newPath.e(new GridCell(tx, ty));
                emptyPiece.d = newPath;
                activePiece = emptyPiece;
                emptyPiece.f = true;

            } else {
                // A touch on an empty cell deselects, so following moves and the release do
                // nothing.
                activePiece = null;
            }
            invalidate();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Moves act only on an active piece that already has at least one path cell.
            if (activePiece != null) {
                if (activePiece.d != null && !((ArrayList) activePiece.d.b).isEmpty()) {
                    int cx = (int) (event.getX());
                    int ry = (int) (event.getY());

                    int i = (cx - getPaddingLeft()) / cellWidth;
                    int i2 = (ry - getPaddingTop()) / cellHeight;
                    if (i >= gridSize || i2 >= gridSize) {
                        return true;
                    }
                    GridCell newCell = new GridCell(i, i2);
                    // host must be a BalloonListener2 whose a is the CntObjActivity. Every
                    // accepted move hides the hand hint.
                    CntObjActivity cntObjActivity = (CntObjActivity) ((BalloonListener2) host).a;
                    cntObjActivity.binding.hand.e();
                    cntObjActivity.binding.hand.setVisibility(GONE);
                    List pathCells = (ArrayList) activePiece.d.b;
                    // The step is measured from the last cell of the active path.
                    GridCell gridCell = (GridCell) pathCells.get(pathCells.size() - 1);

                    Piece ownPiece = findPieceOnPath(newCell);
                    Piece emptyPiece = findPieceEndingAt(newCell);

                    Log.e("TOUCH DOWN", "cx:" + i + ", ry:" + i2);
                    activePiece.f = true;


                    // True when the active path already holds both of its piece's ends, that is,
                    // when it is complete.
                    boolean isChainOnPath = activePiece.d != null && ((ArrayList) activePiece.d.b).indexOf(activePiece.a) >= 0 && ((ArrayList) activePiece.d.b).indexOf(activePiece.b) >= 0;
                    // The step rule needs distance exactly 1: from (2,3), (3,3) is accepted, while
                    // diagonal (3,4) gives 2 and the same cell gives 0. A complete path may only
                    // step onto its own cells, and no path may step onto a different piece's end.
                    boolean hasEndPiece = emptyPiece != null && emptyPiece != activePiece;

                    // Extend only to a neighbouring cell, not past a completed chain or onto another piece's end
                    if ((pythagorasDistance(gridCell.a, gridCell.b, i, i2) == 1) && (!isChainOnPath || ownPiece == activePiece) && (!hasEndPiece || emptyPiece == activePiece)) {

                        sounds.play(R.raw.click);

                        activePiece.d.e(newCell);

                        if (ownPiece != null && ownPiece != activePiece) {
                            // Cut the other piece's path from the crossed cell onward
                            CellPath path = ownPiece.d;
                            int index2 = ((ArrayList) path.b).indexOf(newCell);
                            if (index2 >= 0) {
                                // Removes from the last index down to index2 inclusive. A 6-cell
                                // path crossed at index 2 loses indices 5, 4, 3 and 2, keeping 2
                                // cells. Going downward keeps the remaining indices valid.
                                for (int i3 = ((ArrayList) path.b).size(); --i3 >= index2; ) {
                                    ((ArrayList) path.b).remove(i3);
                                }
                            }
                            sounds.play(R.raw.random_squeaky_pop);
                        }

                        // Both flags are reset before each completion scan.
                        allMatched = true;
                        soundPending = true;

                        // Completion is scanned only when the move lands on one of the active
                        // piece's own ends.
                        if (emptyPiece == activePiece) {
                            Iterator<Piece> iterator = pieces.iterator();
                            while (iterator.hasNext()) {
                                Piece piece = iterator.next();
                                boolean hasEndAndOnPath = piece.d != null && ((ArrayList) piece.d.b).indexOf(piece.a) >= 0 && ((ArrayList) piece.d.b).indexOf(piece.b) >= 0;
                                // A single piece missing either end from its path is enough to
                                // block completion.
                                if (!hasEndAndOnPath) {
                                    allMatched = false;
                                } else {
                                    // The success sound plays at most once per scan, however many
                                    // pieces are complete.
                                    if (soundPending) {
                                        soundPending = false;

                                        sounds.playSuccess();
                                    }

                                    ((CntObjActivity) getContext()).binding.star.f();
                                }
                            }
                            // The sequence runs once: finished blocks it after the animator ends,
                            // and completing blocks it before then.
                            if (allMatched && !finished && !completing) {
                                completing = true;
                                // The animator works as a 1000 ms timer. A listener added right
                                // after start still gets the end callback, which arrives on a
                                // later frame.
                                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 3.0f);
                                valueAnimator.setDuration(1000);
                                valueAnimator.start();
                                valueAnimator.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        finished = true;
                                        completing = false;

                                        invalidate();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                                Board.LevelCallback listener = levelListener;
                                int levelNumber = this.levelNumber;
                                // levelListener must be a LevelFinishListener whose target is the
                                // CntObjActivity.
                                LevelFinishListener finish = (LevelFinishListener) listener;
                                CntObjActivity cntObjActivity1 = (CntObjActivity) finish.target;
                                Log.e("Level", " Finish");
                                cntObjActivity1.soundPlayer.play(R.raw.clap);
                                Handler handler = new Handler(Looper.myLooper());

                                // The reveal task runs 500 ms later on the current thread's
                                // looper.
                                handler.postDelayed(new BoardRevealTask(cntObjActivity1, levelNumber, 1), 500);

                                // Progress is stored only when this level is at or past the saved
                                // one, and only if the next level is below 30. For example, level
                                // 12 with saved 12 stores 13, while level 29 stores nothing.
                                if (levelNumber >= cntObjActivity1.prefs.getLevel()) {
                                    int i5 = levelNumber + 1;
                                    if (i5 < 30) {
                                        SharedPreferences.Editor editor = cntObjActivity1.prefs.editor;
                                        editor.putInt("key_level", i5);
                                        editor.apply();
                                    }
                                }
                                // levelComplete runs at once, before the reveal task and before
                                // finished is set.
                                cntObjActivity1.levelComplete();

                            }
                        }
                    }


                    invalidate();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {


            // On release, only the active piece's flag is cleared, so its end images stop pulsing.
            // activePiece itself stays set until the next touch-down.
            if (activePiece != null) {

                if (activePiece.d != null && !((ArrayList) activePiece.d.b).isEmpty()) {
                    int cx = (int) (event.getX());
                    int ry = (int) (event.getY());
                    int i = (cx - getPaddingLeft()) / cellWidth;
                    int i2 = (ry - getPaddingTop()) / cellHeight;
                    if (i >= gridSize || i2 >= gridSize) {
                        return true;
                    }
                    GridCell newCell = new GridCell(i, i2);
                    Log.e("TOUCHED", "UP 1st");
                    List pathCells = (ArrayList) activePiece.d.b;
                    GridCell gridCell = (GridCell) pathCells.get(pathCells.size() - 1);
                    Piece ownPiece = findPieceOnPath(newCell);
                    Piece emptyPiece = findPieceEndingAt(newCell);
                    activePiece.f = false;
                }
            }
        }

        return true;
    }

    /**
     * Despite its name, this returns the Manhattan distance |dx| + |dy|, so (1,1) to (2,2) gives
     * 2, not √2.
     */
    private static int pythagorasDistance(int aX, int aY, int bX, int bY) {
        int dX = aX - bX;
        int dY = aY - bY;
        return Math.abs(dX) + Math.abs(dY);
    }
}
