package paths;

import java.util.ArrayList;

import grid.GridCell;

/**
 * The cells of one drawn path, in drawing order.
 */
public final class CellPath {
    public final ArrayList<GridCell> b = new ArrayList<>();

    /**
     * Adds a cell at the end; a cell already on the path cuts the path back to it, so going back
     * over the path undoes it.
     */
    public final void e(GridCell cell) {
        // indexOf goes by equals, so GridCell's equality decides what counts as a cell already on
        // the path.
        int index = b.indexOf(cell);
        if (index < 0) {
            b.add(cell);
        } else {
            // Keeps the revisited cell itself, e.g. path A,B,C,D plus B leaves A,B.
            while (b.size() > index + 1) {
                b.remove(b.size() - 1);
            }
        }
    }
}
