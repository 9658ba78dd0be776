/*
 * Mutable holder for a tile's image resource, its id, which TileRevealRunnable stores as a view
 * tag, and its view.
 */
package app.game.ui2;

import android.widget.ImageView;

public final class Tile {
    public int imageRes;
    public int id;
    public ImageView view;

    public Tile(int imageRes, int id, ImageView view) {
        this.imageRes = imageRes;
        this.id = id;
        this.view = view;
    }

    public Tile() {
    }
}
