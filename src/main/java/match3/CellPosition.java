/*
 * Immutable row and column pair, where equality compares both coordinates by value.
 */
package match3;

public final class CellPosition {
    public final int row;
    public final int column;

    public CellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument or one of any other type is never equal.
        if (other != null && (other instanceof CellPosition)) {
            CellPosition pos = (CellPosition) other;
            return this.row == pos.row && this.column == pos.column;
        }
        return false;
    }
}
