/*
 * Holds the sudoku screen's views as final public fields: both grids, the hint parts, the lock
 * layout and the Lottie animation. The constructor only stores the references it receives, in the
 * order given, with no lookups, casts or null checks, so a null argument stays null in its field.
 */
package app.binding;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_kid_sudoku. KidSudokuActivity looks the views up and passes them in.
 */
public final class KidSudokuBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final GridLayout dragGrid;
    public final LinearLayout gridBgLay;
    public final ImageView hint;
    public final ImageView hintHand;
    public final LinearLayout lock;
    public final GridLayout mainGrid;
    public final LottieAnimationView animationView;

    /**
     * dragGrid and mainGrid are both GridLayout, and gridBgLay and lock are both LinearLayout, so
     * swapping either pair still compiles and binds the wrong view.
     */
    public KidSudokuBinding(ConstraintLayout root, ImageView backButton, GridLayout dragGrid,
            LinearLayout gridBgLay, ImageView hint, ImageView hintHand, LinearLayout lock,
            GridLayout mainGrid, LottieAnimationView animationView) {
        this.root = root;
        this.backButton = backButton;
        this.dragGrid = dragGrid;
        this.gridBgLay = gridBgLay;
        this.hint = hint;
        this.hintHand = hintHand;
        this.lock = lock;
        this.mainGrid = mainGrid;
        this.animationView = animationView;
    }
}
