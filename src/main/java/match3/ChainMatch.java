/*
 * Records a link between two board cells under a chain id, and prints it as the id followed by
 * each cell's row and column.
 */
package match3;

public final class ChainMatch {
    public final int chainId;
    public final BoardCell first;
    public final BoardCell second;

    public ChainMatch(int chainId, BoardCell first, BoardCell second) {
        this.chainId = chainId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        // For id 2 linking (1, 3) to (1, 4), this prints Chain 2 (1, 3) -> (1, 4).
        return "Chain " + chainId + " ("
                + first.position.row + ", " + first.position.column
                + ") -> ("
                + second.position.row + ", " + second.position.column + ")";
    }
}
