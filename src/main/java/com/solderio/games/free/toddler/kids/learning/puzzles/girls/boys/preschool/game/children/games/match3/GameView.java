/*
 * Draws board.cells on every frame and turns a slide between two cells into Board.swap. Drawing
 * and touch mapping share cellSize, so cells are square and the grid sits at the top left of the
 * view. ACTION_DOWN picks the cell under the finger. The first later move or lift that lands on an
 * edge neighbour makes one swap and clears the pick. onChainFound only asks for a redraw.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import match3.BoardCell;

/**
 * Draws the 7x7 board and lets the child swap two neighbouring pieces by sliding from one to the
 * other. Touches are ignored while the view is disabled.
 */
public final class GameView extends View implements BoardListener {
    public Board board;
    public BoardCell selected;
    public final Paint paint = new Paint();

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    public final void refresh() {
        invalidate();
    }

    @Override
    public final void onChainFound(BoardCell head, BoardCell cell) {
        refresh();
    }

    private int cellSize() {
        // For a 700 by 840 view each cell is 100 px, and the strip below row 6 stays empty.
        return Math.min(getWidth(), getHeight()) / 7;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (board == null) {
            return;
        }
        int size = cellSize();
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                BoardCell cell = board.cells[row][col];
                // A negative piece type marks an empty cell, so its square is left blank.
                if (cell.pieceType < 0) {
                    continue;
                }
                // The piece type indexes ChainChecker.cookieTypes, whose x field holds the
                // drawable id, and the drawable is looked up on every draw.
                Drawable piece = getContext().getDrawable(ChainChecker.cookieTypes.get(cell.pieceType).x);
                piece.setBounds(col * size + 4, row * size + 4, (col + 1) * size - 4, (row + 1) * size - 4);
                piece.draw(canvas);
                if (cell == selected) {
                    canvas.drawRect(col * size + 2, row * size + 2, (col + 1) * size - 2, (row + 1) * size - 2, paint);
                }
            }
        }
    }

    private BoardCell cellAt(MotionEvent event) {
        int size = cellSize();
        int col = (int) (event.getX() / size);
        int row = (int) (event.getY() / size);
        // The negative check is needed because the int cast truncates toward zero: x = -0.5
        // becomes column 0 and would hit a real cell.
        if (size == 0 || event.getX() < 0 || event.getY() < 0 || row > 6 || col > 6) {
            return null;
        }
        return board.cells[row][col];
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the view gets no more events from that gesture.
        if (!isEnabled() || board == null) {
            return false;
        }
        BoardCell cell = cellAt(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the board sets selected to null, so that gesture cannot swap.
                selected = cell;
                refresh();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The row and column distances must add up to 1: (2,3) to (2,4) swaps, but the
                // diagonal (2,3) to (3,4) adds up to 2 and is ignored.
                if (selected != null && cell != null && Math.abs(selected.position.row - cell.position.row)
                        + Math.abs(selected.position.column - cell.position.column) == 1) {
                    // The result is not checked: without a chain Board puts the pieces back, and
                    // the pick is still cleared.
                    board.swap(selected, cell);
                    selected = null;
                    refresh();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
