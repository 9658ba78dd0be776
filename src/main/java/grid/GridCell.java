package grid;

/**
 * One cell of the connect board: a is the column and b the row. Cells are equal by position, so a
 * new instance finds the same cell in a path.
 */
public final class GridCell {
    public final int a;
    public final int b;

    public GridCell(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridCell && ((GridCell) other).a == a && ((GridCell) other).b == b;
    }

    @Override
    public int hashCode() {
        // Equal cells get equal hashes, so cells work as hash keys. For example, (0,31) and (1,0)
        // both hash to 31; that costs speed only.
        return a * 31 + b;
    }
}
