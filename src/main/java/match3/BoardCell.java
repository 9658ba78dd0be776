/*
 * A board square holding a mutable piece type at a fixed row and column position.
 */
package match3;

public final class BoardCell {
    public final CellPosition position;
    /**
     * The hint search skips any cell whose piece type is -1.
     */
    public int pieceType;

    public BoardCell(int pieceType, int row, int column) {
        this.pieceType = pieceType;
        this.position = new CellPosition(row, column);
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && (other instanceof BoardCell)) {
            BoardCell cell = (BoardCell) other;
            return this.position == cell.position && this.pieceType == cell.pieceType;
        }
        return false;
    }
}
