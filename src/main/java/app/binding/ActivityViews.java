/*
 * Holds the views of the sequence-match screen as final fields, filled from constructor arguments
 * that the screen has already looked up. Nothing is checked, so a null argument stays null. Of the
 * twenty arguments, fifteen are stored, filling sixteen fields.
 */
package app.binding;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * View binding of activity_sequence_match_puz. The back arrow is both backButton and
 * startButton; gridlayout1 is the slot grid and gridlayout2 the card grid; disable_view is the
 * overlay that blocks touches while the grids animate. The root, bin frame, constraint2 and
 * guidelines are accepted but not stored.
 */
public final class ActivityViews {
    public final RelativeLayout balloonContainer;
    public final ImageView binImage;
    public final ImageView checkButton;
    public final ConstraintLayout overlay;
    public final GridLayout slotGrid;
    public final GridLayout cardGrid;
    public final ImageView handHint1;
    public final ImageView handHint2;
    public final ImageView handButton;
    public final ImageView backButton;
    public final ImageView startButton;
    public final ImageView playButton;
    public final ImageView playIcon;
    public final LinearLayout objectLayout;
    public final ConstraintLayout premiumLayout;
    public final LinearLayout progressLayout;

    /**
     * Arguments are positional and several share a type: overlay, slotGrid and cardGrid sit
     * between constraint2 and the guidelines. Swapping two arguments of one type compiles but
     * binds the wrong view.
     */
    public ActivityViews(ConstraintLayout root, RelativeLayout balloonContainer, ConstraintLayout binLayout,
                         ImageView binImage, ImageView checkButton, ConstraintLayout constraint2,
                         ConstraintLayout overlay, GridLayout slotGrid, GridLayout cardGrid,
                         Guideline guideline, Guideline guideline2, ImageView handHint1, ImageView handHint2,
                         ImageView handButton, ImageView backButton, ImageView playButton, ImageView playIcon,
                         LinearLayout objectLayout, ConstraintLayout premiumLayout, LinearLayout progressLayout) {
        this.balloonContainer = balloonContainer;
        this.binImage = binImage;
        this.checkButton = checkButton;
        this.overlay = overlay;
        this.slotGrid = slotGrid;
        this.cardGrid = cardGrid;
        this.handHint1 = handHint1;
        this.handHint2 = handHint2;
        this.handButton = handButton;
        this.backButton = backButton;
        // startButton is the same object as backButton. A view keeps a single OnClickListener, so
        // a click listener set through one field replaces the listener set through the other.
        this.startButton = backButton;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.objectLayout = objectLayout;
        this.premiumLayout = premiumLayout;
        this.progressLayout = progressLayout;
    }
}
