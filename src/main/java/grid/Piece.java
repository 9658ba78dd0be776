package grid;

import paths.CellPath;

/**
 * One pair of the connect board: its two end cells a and b, the end picture c, the path d drawn so
 * far, its path colour resource e, and f while it is the piece being drawn.
 */
public final class Piece {
    public final GridCell a;
    public final GridCell b;
    public final int c;
    /**
     * d starts null. The constructor sets only the ends, the picture and the colour.
     */
    public CellPath d;
    public final int e;
    /**
     * f starts false.
     */
    public boolean f;

    public Piece(GridCell a, GridCell b, int c, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
