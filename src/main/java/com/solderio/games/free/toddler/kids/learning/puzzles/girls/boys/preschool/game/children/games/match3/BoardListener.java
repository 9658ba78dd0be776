package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import match3.BoardCell;

/**
 * Told by the chain checker of the first chain it finds: head is the cell the search started from,
 * cell the first cell of the chain.
 */
public interface BoardListener extends ChainChecker.ChainListener {
    /**
     * GameView only redraws on this call.
     */
    void onChainFound(BoardCell head, BoardCell cell);
}
