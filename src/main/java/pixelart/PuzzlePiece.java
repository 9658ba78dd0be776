package pixelart;

/**
 * One cell of a pixel picture: its row, its column and its colour, an index into
 * AppConfig.colorPalette (the palette buttons set AppConfig.pageIndex to the same index).
 */
public final class PuzzlePiece {
    public final int row;
    public final int column;
    public final int color;
    /**
     * Starts false and is set when the cell is filled on the board.
     */
    public boolean filled;

    public PuzzlePiece(int row, int column, int color) {
        this.row = row;
        this.column = column;
        this.color = color;
    }
}
