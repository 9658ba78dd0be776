package views;

import android.content.Context;
import android.widget.ImageView;

/**
 * One cut piece of the animal picture; tag holds its place, "1" to "4".
 */
public final class PieceView extends ImageView {
    /**
     * A separate public field, not the value of View's getTag and setTag.
     */
    public String tag;

    public PieceView(Context context) {
        super(context);
    }
}
