/*
 * Plays the connect-the-objects game of tile 11. The level picker starts a chosen level, and
 * joinAll draws a stroke for each pair of ends on the board. Strokes go through Play.stroke, and
 * Play.frames advances time so the game can save progress and move on.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.Board;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.GamePrefs;

/** Connect the objects, reached from the level picker of tile 11. */
@RunWith(RobolectricTestRunner.class)
public class CntObjActivityTest {
    private CntObjActivity startLevel(int level) {
        CntObjLevelActivity picker = (CntObjLevelActivity) Menu.tapTile(Menu.open(), 11);
        picker.levels.getChildAt(level).performClick();
        return Menu.next(picker);
    }

    /** Joins each object's two ends with a straight path through the cells between them. */
    private void joinAll(CntObjActivity game) {
        // The ends are stored in pairs: indices i and i+1 of columns and rows are the two ends of
        // one object, so the loop steps by 2.
        Board board = game.binding.board;
        float c = board.cellWidth;
        for (int i = 0; i < board.columns.length; i += 2) {
            int c0 = board.columns[i], r0 = board.rows[i], c1 = board.columns[i + 1], r1 = board.rows[i + 1];
            // The number of cells between the ends is their Manhattan distance. Each point sits at
            // a cell centre, (cell + .5) * cellWidth. For example, ends (1,0) and (1,3) give steps
            // 3 and x = 1.5c for every point, with y = 0.5c, 1.5c, 2.5c and 3.5c.
            int steps = Math.abs(c1 - c0) + Math.abs(r1 - r0);
            float[] xy = new float[2 * (steps + 1)];
            for (int s = 0; s <= steps; s++) {
                xy[2 * s] = (c0 + (c1 - c0) * s / steps + .5f) * c;
                xy[2 * s + 1] = (r0 + (r1 - r0) * s / steps + .5f) * c;
            }
            Play.stroke(board, xy);
        }
    }

    @Test
    public void joiningAllObjectsSavesTheLevelAndStartsTheNext() {
        CntObjActivity game = startLevel(0);
        joinAll(game);
        // Finishing level 0 stores level 1 in GamePrefs right away, before any frames run.
        assertEquals(1, new GamePrefs(game).getLevel());
        // After 4000 frames the next level has loaded, with levelNumber 1 and a grid size of 5.
        Play.frames(4000);
        assertEquals(1, game.levelNumber);
        assertEquals(5, game.binding.board.gridSize);
        assertTrue(game.binding.board.pieces.get(0).d == null);
    }

    @Test
    public void theLastLevelClosesTheGame() {
        // Writing 29 under "key_level" opens level 29 in the picker before it is tapped. Without
        // it, that level would be refused like any level not yet reached.
        new GamePrefs(org.robolectric.RuntimeEnvironment.getApplication()).editor.putInt("key_level", 29).commit();
        CntObjActivity game = startLevel(29);
        joinAll(game);
        Play.frames(4000);
        assertTrue(game.isFinishing());
    }
}
