/*
 * Runs as a task that scans the board for neighboring cells the board adds as matches. If it finds
 * none, the board is shuffled and redrawn. Then it passes a hint event to the activity's tracker.
 */
package match3;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Board;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.GameView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;
import com.google.android.gms.internal.measurement.zzee;

import java.util.ArrayList;

public final class HintSearchTask implements Runnable {
    public final Match3Activity activity;

    public HintSearchTask(Match3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Match3Activity act = this.activity;
        GameView gameView = (GameView) act.binding.gameView;

        Board board = gameView.board;

        // Starts empty, so only this scan's results decide whether to shuffle.
        ArrayList matches = new ArrayList<>();
        board.matchCount = 0;

        // Both bounds are fixed at 7, so the board must be 7 by 7 cells.
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 7; col++) {
                BoardCell cell = board.cells[row][col];
                if (cell.pieceType != -1) {
                    // Check right
                    int right = cell.position.column + 1;
                    // Each neighbor check is bounds-guarded, so edge cells compare only against
                    // neighbors that exist; corner (0, 0) checks right and down only.
                    if (right < 7) {
                        board.collectSameNeighbor(cell, board.cells[cell.position.row][right], matches);
                    }
                    // Check down
                    int down = cell.position.row + 1;
                    if (down < 7) {
                        board.collectSameNeighbor(cell, board.cells[down][cell.position.column], matches);
                    }
                    // Check left
                    int left = cell.position.column - 1;
                    if (left >= 0) {
                        board.collectSameNeighbor(cell, board.cells[cell.position.row][left], matches);
                    }
                    // Check up
                    int up = cell.position.row - 1;
                    if (up >= 0) {
                        board.collectSameNeighbor(cell, board.cells[up][cell.position.column], matches);
                    }

                    // Once more than one match is collected the column loop stops, and the scan
                    // goes on with the next row.
                    if (matches.size() > 1) {
                        break;
                    }
                }
            }
        }

        // Only a scan with no collected matches at all triggers a shuffle.
        if (matches.size() == 0) {
            board.shuffle();
            gameView.refresh();
        }

        // This runs on every call, whether or not the board was shuffled.
        zzee analytics = act.tracker.a;
        analytics.b(new com.google.android.gms.internal.measurement.z(analytics, null, "user_Treasure_game", "Treasure_hint", false));
    }
}
