/*
 * Keeps a 7 by 7 grid of BoardCell and finds runs of three or more cells with equal pieceType,
 * recording each as a ChainMatch with a direction id and its two end cells. fillBoard fills the
 * grid with random types and findChains scans it. trySwap tests a swap by exchanging two cells'
 * types, probing around the second cell and swapping back. clearChains scores one chain and
 * empties it. chainCount is shared by every search and is only set to zero in the constructor:
 * listener hears of a chain only when the count reaches 1, and trySwap stops probing once it is
 * nonzero.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.content.Context;
import android.util.Log;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import match3.BoardCell;
import match3.CellPosition;
import match3.ChainMatch;
import match3.CookieType;

public final class ChainChecker 
{
    public final ArrayList<Integer> pendingIds;
    /**
     * Static and shared by all instances. It is indexed both by the random type 0 to 5 in
     * fillBoard and by levelIndex, so it must hold at least six entries before fillBoard or
     * addScore runs.
     */
    public static ArrayList<CookieType> cookieTypes = new ArrayList<>();
    public final BoardCell[][] board;
    /**
     * Flat list of the same BoardCell objects as board, in row-major order, rebuilt by each
     * fillBoard.
     */
    public final ArrayList cells;
    public int counter;
    public final ChainListener listener;
    public ScoreListener scoreListener;
    public GameListener gameListener;
    public int chainCount;
    public int levelIndex;
    public final int minChainLength;

    /**
     * board starts out full of nulls, so fillBoard must run before findChains, trySwap or
     * clearChains, which read pieceType from its cells.
     */
    public ChainChecker(Context activity, final BoardListener listener) {
        pendingIds = new ArrayList<>();
        board = new BoardCell[7][7];
        cells = new ArrayList();
        chainCount = 0;
        levelIndex = 0;
        minChainLength = 4;
        activity.getSharedPreferences("com.sample.cookiecrush.preferences", Context.MODE_PRIVATE).edit();
        new AnalyticsTracker();
        this.listener = listener;
    }

    // Directions: 0 right, 1 down, 2 left, 3 up.
    public static boolean containsMatch(ArrayList chains, int type, BoardCell position) {
        // For id 0 the cell's row is checked against the ends' rows, which are equal in a
        // horizontal chain, so any cell on that row matches; id 1 does the same with columns. For
        // ids 2 and 3 the result is true when the cell's column is at or left of both ends'
        // columns.
        Iterator iterator = chains.iterator();

        while(iterator.hasNext()) {
            Object chain = iterator.next();
            ChainMatch next= (ChainMatch) chain;
            if (next.chainId == type) {
                CellPosition cell = position.position;
                CellPosition cell2 = next.first.position;
                CellPosition cell3 = next.second.position;
                if (type == 0) {
                    if (cell.row >= cell2.row && cell.row <= cell3.row) {
                        return true;
                    }
                } else if (type == 1) {
                    if (cell.column >= cell2.column && cell.column <= cell3.column) {
                        return true;
                    }
                } else if (type == 2) {
                    if (cell.column <= cell2.column && cell.column <= cell3.column) {
                        return true;
                    }
                } else if (type == 3 && cell.column <= cell2.column && cell.column <= cell3.column) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Scores only when the cell's type matches the level's target type, taken as kind / 10 - 1 of
     * the level's cookie type; e.g. a chain of 5 with value 20 scores (5 - 2) * 20 = 60.
     */
    public final void addScore(int chainLength, BoardCell cell) {
        // Integer division: a level kind of 25 gives 25 / 10 - 1 = 1, so only pieceType 1 scores.
        if (cookieTypes.get(levelIndex).kind / 10 - 1 == cell.pieceType) {
            int score = (chainLength - 2) * cookieTypes.get(cell.pieceType).kind;
            if (scoreListener != null) {
                // scoreListener is cast to Match3Activity.ScoreCallback, so any other
                // ScoreListener throws ClassCastException here. The owner's score field is raised
                // first and the new total is passed to updateScore.
                Match3Activity owner = ((Match3Activity.ScoreCallback)scoreListener).owner;
                owner.updateScore(owner.score += score);
            }

            if (gameListener != null) {
            }
        }

    }

    /**
     * Scans cells in row-major order, skips cleared ones (pieceType -1) and probes right, then
     * down, from each. Because containsMatch treats a whole row or column as covered, at most one
     * horizontal chain per row and one vertical chain per column are recorded, each from its first
     * cell in scan order.
     */
    public final ArrayList findChains() {
        ArrayList chains = new ArrayList();
        chains.clear();
        int row = 0;

        int col;
        for(col = 0; row < 7; ++row) {
            for(col = 0; col < 7; ++col) {
                BoardCell cell = this.board[row][col];
                if (cell.pieceType != -1) {
                    checkRightChain(cell, cell, chains);
                    checkDownChain(cell, cell, chains);
                }
            }
        }

        return chains;
    }

    /**
     * Walks down while the next cell's type equals the run so far, leaving start on the last equal
     * cell. For example, from row 2 with rows 3 and 4 matching and row 5 not, start ends at row 4,
     * and 4 - 2 + 1 = 3 records chain id 1 from current to start. head is only passed on to the
     * listener.
     */
    public final void checkDownChain(BoardCell current, BoardCell head, ArrayList chains) {
        if (!containsMatch(chains, 1, current)) {
            int row = current.position.row + 1;
            // A cell on the bottom row cannot begin a downward run.
            if (row >= 7) {
                return;
            }

            BoardCell start = current;

            for(int column = current.position.column; row < 7 && start.pieceType == this.board[row][current.position.column].pieceType; ++row) {
                start = this.board[row][column];
            }

            row = start.position.row;
            int i = current.position.row;
            if (row - i + 1 >= 3) {
                Log.d("TAG", "Down: head " + head.position.row + " " + head.position.column);
                chains.add(new ChainMatch(1, current, start));
                ++chainCount;
                Log.d("TEST_CHECK", "checkDownChain: Listener: " + listener + " count: " + chainCount);
                // Fires only for the first chain this instance counts, casting listener to
                // BoardListener.
                if (listener != null && chainCount == 1) {
                    ((BoardListener) listener).onChainFound(head, current);
                }
            }
        }
    }

    /**
     * The same walk along the row: it records id 0 from current to the last equal cell on its
     * right when the run is at least three long.
     */
    public final void checkRightChain(BoardCell current, BoardCell head, ArrayList chains) {
        if (!containsMatch(chains, 0, current)) {
            int col = current.position.column + 1;
            if (col >= 7) {
                return;
            }

            BoardCell start = current;

            for(int row = current.position.row; col < 7 && start.pieceType == this.board[current.position.row][col].pieceType; ++col) {
                start = this.board[row][col];
            }

            col = start.position.column;
            int i = current.position.column;
            if (col - i + 1 >= 3) {
                Log.d("TAG", "Right: head " + head.position.row + " " + head.position.column);
                chains.add(new ChainMatch(0, current, start));
                ++chainCount;
                Log.d("TEST_CHECK", "checkDownChain: Listener: " + listener + " count: " + chainCount);
                if (this.listener != null && chainCount == 1) {
                    ((BoardListener) listener).onChainFound(head, current);
                }
            }
        }
    }

    // Swaps the two cell types, looks for a chain, then swaps them back.
    public final void trySwap(BoardCell position1, BoardCell position2, ArrayList chains) {
        // Only runs through position2 with its new type are probed; position1's new type is not
        // checked. Each probe runs only while chainCount is 0, so the first hit, in this call or
        // an earlier one, ends all probing. The order is right, down, left, up, then the full row
        // and column spans.
        int type = position1.pieceType;
        position1.pieceType = position2.pieceType;
        position2.pieceType = type;
        if (chainCount == 0) {
            checkRightChain(position2, position1, chains);
        }

        if (chainCount == 0) {
            checkDownChain(position2, position1, chains);
        }

        if(chainCount == 0 && !containsMatch(chains,2,position2))
        {
            // The chain is stored as (position2, leftmost cell), so its first end is the right
            // one; the upward probe below likewise stores (position2, topmost cell).
            int column = position2.position.column;
            if (column - 1 >= 0) {
                BoardCell start = position2;

                for(int row = position2.position.row; column - 1 >= 0 && start.pieceType == this.board[row][column - 1].pieceType; --column) {
                    start = this.board[row][column - 1];
                }

                column = start.position.column;
                int i = position2.position.column;
                if (i - column + 1 >= 3) {
                    Log.d("TAG", "Left: head " + position1.position.row + " " + position1.position.column);
                    chains.add(new ChainMatch(2, position2, start));
                    ++chainCount;
                    Log.d("TEST_CHECK", "checkDownChain: Listener: " + listener + " count: " + chainCount);
                    if (listener != null && chainCount == 1) {
                        ((BoardListener) listener).onChainFound(position1, position2);
                    }
                }
            }
        }

        if(chainCount == 0 && !containsMatch(chains,3,position2))
        {
            int row = position2.position.row;
            if (row - 1 >= 0) {
                BoardCell start = position2;

                for(int col = position2.position.column; row - 1 >= 0 && start.pieceType == this.board[row - 1][col].pieceType; --row) {
                    start = this.board[row - 1][col];
                }

                row = start.position.row;
                int i = position2.position.row;
                if (i - row + 1 >= 3) {
                    Log.d("TAG", "Up: head " + position1.position.row + " " + position1.position.column);
                    chains.add(new ChainMatch(3, position2, start));
                    ++chainCount;
                    Log.d("TEST_CHECK", "checkDownChain: Listener: " + listener + " count: " + chainCount);
                    if (listener != null && chainCount == 1) {
                        ((BoardListener) listener).onChainFound(position1, position2);
                    }
                }
            }
        }

        if (chainCount == 0) {
            // The full row span through position2 catches a run with position2 in the middle. With
            // A at columns 1 and 3 and position2 at column 2 now A, the left and right walks each
            // count 2, but first 1 and last 3 give 3, so id 0 runs from column 1 to 3.
            int r = position2.position.row;
            int first = position2.position.column;
            int last = first;
            while (first - 1 >= 0 && board[r][first - 1].pieceType == position2.pieceType) {
                --first;
            }
            while (last + 1 < 7 && board[r][last + 1].pieceType == position2.pieceType) {
                ++last;
            }
            if (last - first + 1 >= 3) {
                chains.add(new ChainMatch(0, board[r][first], board[r][last]));
                ++chainCount;
                if (listener != null && chainCount == 1) {
                    ((BoardListener) listener).onChainFound(position1, position2);
                }
            }
        }

        if (chainCount == 0) {
            int c = position2.position.column;
            int first = position2.position.row;
            int last = first;
            while (first - 1 >= 0 && board[first - 1][c].pieceType == position2.pieceType) {
                --first;
            }
            while (last + 1 < 7 && board[last + 1][c].pieceType == position2.pieceType) {
                ++last;
            }
            if (last - first + 1 >= 3) {
                chains.add(new ChainMatch(1, board[first][c], board[last][c]));
                ++chainCount;
                if (listener != null && chainCount == 1) {
                    ((BoardListener) listener).onChainFound(position1, position2);
                }
            }
        }

        // Restores both types; any ChainMatch added above stays in chains and chainCount stays
        // raised, though the board is back as it was.
        type = position2.pieceType;
        position2.pieceType = position1.pieceType;
        position1.pieceType = type;
    }

    /**
     * Stops the current sound and plays colortouch9 unless the owner is muted, then scores one
     * chain and sets its cells' pieceType to -1. Id 0 clears columns from first to second on
     * first's row; any other id walks rows from first to second on first's column.
     */
    public final void clearChains(ArrayList chains) {
        if (scoreListener != null) {
            Match3Activity owner = ((Match3Activity.ScoreCallback)scoreListener).owner;
            owner.soundPlayer.stop();
            if (!owner.soundMuted) {
                owner.soundPlayer.play(R.raw.colortouch9);
            }
        }

        // Only the first chain of the list is cleared per call.
        Iterator iterator = chains.iterator();
        if (iterator.hasNext()) {
            Object iteraChain = iterator.next();
            ChainMatch chain = (ChainMatch)iteraChain;
            CellPosition start = chain.first.position;
            CellPosition stop = chain.second.position;
            int chainType = chain.chainId;
            if (chainType == 0) {
                // The length comes from the column span, e.g. columns 2 to 5 give 4. Scoring must
                // come first because chain.second lies in the cleared span and would read -1
                // afterwards.
                addScore(stop.column - start.column + 1, chain.second);

                for(int i = start.column; i <= stop.column; ++i) {
                    board[start.row][i].pieceType = -1;
                }
            } else {
                int i = start.row;

                // addScore sits in the loop initializer for the same reason: it reads chain.second
                // before its type becomes -1.
                for(addScore(stop.row - start.row + 1, chain.second); i <= stop.row; ++i) {
                    board[i][start.column].pieceType = -1;
                }
            }
        }

    }

    /**
     * random.nextInt(6) picks an index 0 to 5 into cookieTypes for each new BoardCell, which goes
     * into both board and cells. Nothing stops the new grid from holding ready-made chains.
     */
    public final void fillBoard() {
        Random random = new Random();
        cells.clear();

        for(int row = 0; row < 7; ++row) {
            for(int col = 0; col < 7; ++col) {
                int v = random.nextInt(6);
                int cookieId = ((CookieType)cookieTypes.get(v)).x;
                int cookieValue = ((CookieType)cookieTypes.get(v)).kind;
                BoardCell cell = new BoardCell(v, row, col);
                cells.add(cell);
                board[row][col] = cell;
            }
        }
    }

    /**
     * Empty type: the constructor stores a BoardListener here, and each notification casts it back
     * to BoardListener.
     */
    public interface ChainListener {
    }
}
