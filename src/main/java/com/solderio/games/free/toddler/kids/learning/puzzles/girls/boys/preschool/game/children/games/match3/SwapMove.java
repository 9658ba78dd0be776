/*
 * Holds one candidate swap: a direction number plus the two cells, which toString prints as "Swap
 * d (row, col) -> (row, col)". SwapMoveListener receives either the list of moves found or a
 * signal that none exist.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import java.util.List;

import match3.BoardCell;

public final class SwapMove {
    public final int direction;

    public final BoardCell first;

    public final BoardCell second;

    public SwapMove(int direction, BoardCell first, BoardCell second) {
        this.direction = direction;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        StringBuilder builder;
        builder = (new StringBuilder()).append("Swap ").append(direction).append(" (").append(first.position.row).append(", ").append(first.position.column).append(") -> (").append(second.position.row).append(", ");
        return builder.append(second.position.column).append(")").toString();
    }

    public interface SwapMoveListener {
        void onSwapsFound(List<SwapMove> moves);

        void onNoSwaps();
    }
}
