/*
 * Holds the four views of one menu-grid tile, so the adapter reaches them without looking them up
 * again.
 */
package views;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of image_item, one tile of the menu grid.
 */
public final class SplashScreenBinding {
    public final View root;
    public final View layout;
    public final View icon;
    public final View lock;

    /**
     * The parameters keep their layout types, but the fields store them as plain View.
     */
    public SplashScreenBinding(ConstraintLayout root, ConstraintLayout layout, ImageView icon, ImageView lock) {
        this.root = root;
        this.layout = layout;
        this.icon = icon;
        this.lock = lock;
    }
}
