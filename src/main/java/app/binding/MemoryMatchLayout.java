package app.binding;

import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of activity_memory_match: the 3 x 4 card grid, the smiley row and the back button.
 * The root is accepted but not stored.
 */
public final class MemoryMatchLayout {
    public final ImageView back;
    public final GridLayout grid;
    public final LinearLayout lock;
    public final LinearLayout smileyContainer;

    /**
     * The root is dropped, so this binding cannot hand back the root view; the caller keeps it.
     */
    public MemoryMatchLayout(FrameLayout root, ImageView back, GridLayout grid, LinearLayout lock,
                             LinearLayout smileyContainer) {
        this.back = back;
        this.grid = grid;
        this.lock = lock;
        this.smileyContainer = smileyContainer;
    }
}
