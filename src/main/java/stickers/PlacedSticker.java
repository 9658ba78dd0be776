package stickers;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A sticker drawn on the cake: its drawable, box size, position, rotation and flip, the scaled
 * bitmap, and its box for touches.
 */
public final class PlacedSticker {
    public final int drawableId;
    public final int size;
    public Point point;
    public float rotation;
    public boolean flipped;
    public boolean falling;
    public Bitmap bitmap;
    public final Rect bounds;
    /**
     * Anti-aliasing keeps the edges of rotated bitmaps smooth.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlacedSticker(int drawableId, Point point, int size) {
        this.drawableId = drawableId;
        this.point = point;
        this.size = size;
        // Computed once from the starting point; later changes to point, rotation or flip do not
        // update it here.
        this.bounds = new Rect(point.x, point.y, point.x + size, point.y + size);
    }
}
