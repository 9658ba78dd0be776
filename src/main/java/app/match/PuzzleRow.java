package app.match;

/**
 * One row of the kid sudoku: the position (1 to 4) of each cell and, once the pictures are chosen,
 * the image of each cell (0 until then).
 */
public final class PuzzleRow {
    public final int position1;
    public final int position2;
    public final int position3;
    public final int position4;
    public final int imageRes1;
    public final int imageRes2;
    public final int imageRes3;
    public final int imageRes4;

    /**
     * With positions only, all four images are 0. The fields are final, so setting pictures takes
     * a new row.
     */
    public PuzzleRow(int position1, int position2, int position3, int position4) {
        this(position1, position2, position3, position4, 0, 0, 0, 0);
    }

    /**
     * Each image goes with the position of the same number, for example imageRes2 with position2.
     */
    public PuzzleRow(int position1, int position2, int position3, int position4,
            int imageRes1, int imageRes2, int imageRes3, int imageRes4) {
        this.position1 = position1;
        this.position2 = position2;
        this.position3 = position3;
        this.position4 = position4;
        this.imageRes1 = imageRes1;
        this.imageRes2 = imageRes2;
        this.imageRes3 = imageRes3;
        this.imageRes4 = imageRes4;
    }
}
