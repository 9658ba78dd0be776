package app.match;

import android.graphics.Bitmap;

final public class PuzzlePiece {

    // Bild
    public final Bitmap picture;
    /**
     * Frame drawn over the picture once the piece is matched.
     */
    public final Bitmap frame;
    // Größe des Teilbildes als "Boundingbox"
    public final int height, width;
    /**
     * Top-left corner in view pixels, used both for drawing and for hit testing.
     */
    public final int x, y;
    // Zugeordnet? Dann wird der Rahmen gezeichnet
    public boolean flipped;

    /**
     * Holds a sound resource id; LineMatchView plays it on touch and on match.
     */
    public final int id;

    public PuzzlePiece(Bitmap bitmap,
                       Bitmap frame,
                       int image_height,
                       int image_width,
                       int pos_x,
                       int pos_y,
                       int id) {
        // Bild
        picture = bitmap;
        this.frame = frame;
        // Größe
        height = image_height;
        // Width comes from screen height and height from screen width, so these may not match the
        // drawn size.
        width = image_width;
        // Position im Gesamtbild
        x = pos_x;
        y = pos_y;
        // Noch nicht zugeordnet
        flipped = false;
        this.id=id;
    }
}
