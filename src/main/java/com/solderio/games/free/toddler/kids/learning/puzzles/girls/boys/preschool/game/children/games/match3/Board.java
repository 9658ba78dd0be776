package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import match3.BoardCell;

/**
 * The 7x7 match-3 board. Its cells are the chain checker's; a swap of two neighbours is kept only
 * when it makes a chain, and then chains are cleared, the pieces above fall and new ones fill the
 * top, until no chain is left.
 */
public final class Board {
    public final ChainChecker checker;
    public final BoardCell[][] cells;
    public int matchCount;
    public final Random random = new Random();

    public Board(Context context, BoardListener listener) {
        checker = new ChainChecker(context, listener);
        cells = checker.board;
        // A new board starts without ready-made chains.
        do {
            checker.fillBoard();
        } while (!findChains().isEmpty());
    }

    /**
     * Adds both cells to matches when they hold the same piece.
     */
    public final void collectSameNeighbor(BoardCell cell, BoardCell neighbor, ArrayList matches) {
        // Each matching pair adds both cells and counts once in matchCount, so a cell paired with
        // two neighbours appears twice in matches.
        if (cell.pieceType == neighbor.pieceType) {
            matches.add(cell);
            matches.add(neighbor);
            matchCount++;
        }
    }

    /**
     * Deals the same pieces out to the cells in a new order.
     */
    public final void shuffle() {
        // The same pieces in the same numbers are dealt again; only their places change.
        ArrayList<Integer> types = new ArrayList<>();
        for (BoardCell[] row : cells) {
            for (BoardCell cell : row) {
                types.add(cell.pieceType);
            }
        }
        Collections.shuffle(types);
        for (BoardCell[] row : cells) {
            for (BoardCell cell : row) {
                cell.pieceType = types.remove(0);
            }
        }
    }

    public final ArrayList findChains() {
        // The count is reset so the counts of earlier searches do not add up.
        checker.chainCount = 0;
        return checker.findChains();
    }

    /**
     * Swaps the pieces of two neighbouring cells; without a chain they are swapped back and false
     * is returned.
     */
    public final boolean swap(BoardCell first, BoardCell second) {
        int type = first.pieceType;
        first.pieceType = second.pieceType;
        second.pieceType = type;
        ArrayList chains = findChains();
        if (chains.isEmpty()) {
            // second gets back its own piece, which first held after the swap; first gets the
            // saved one.
            second.pieceType = first.pieceType;
            first.pieceType = type;
            return false;
        }
        // Clearing and refilling can form new chains, so the loop runs until the board is quiet.
        while (!chains.isEmpty()) {
            checker.clearChains(chains);
            dropAndRefill();
            chains = findChains();
        }
        return true;
    }

    private void dropAndRefill() {
        // 7 is the board size. Cells holding -1 are empty; the pieces left in a column are packed
        // down from row 6. For example, if rows 4 and 6 are empty, row 5 moves to 6, row 3 to 5,
        // and so on, and rows 0 and 1 are refilled.
        for (int col = 0; col < 7; col++) {
            int bottom = 6;
            for (int row = 6; row >= 0; row--) {
                if (cells[row][col].pieceType != -1) {
                    cells[bottom--][col].pieceType = cells[row][col].pieceType;
                }
            }
            for (int row = bottom; row >= 0; row--) {
                // Six kinds are drawn, matching the six cookie types. New pieces can form chains,
                // and the loop in swap catches them.
                cells[row][col].pieceType = random.nextInt(6);
            }
        }
    }
}
