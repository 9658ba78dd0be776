/*
 * Gives code that holds the binding a final reference to each view of the odd-one-out screen,
 * stored once by the constructor, including numbered groups of five views (eye, item and ufo).
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_odd_one_out: the five items, the five UFOs above them, the alien and
 * the celebration container. rewardView is the celebration container, hidden when the result
 * dialog opens.
 */
public final class ActivityOddOneOutBinding {
    /**
     * Root of the bound layout, a LinearLayout.
     */
    public final LinearLayout root;
    public final FrameLayout adViewTop;
    public final ImageView back;
    public final RelativeLayout balloonContainer;
    public final ImageView eye1;
    public final ImageView eye2;
    public final ImageView eye3;
    public final ImageView eye4;
    public final ImageView eye5;
    public final ImageView item1;
    public final ImageView item2;
    public final ImageView item3;
    public final ImageView item4;
    public final ImageView item5;
    public final ConstraintLayout monster;
    public final ImageView mouth;
    public final FrameLayout ufo1;
    public final FrameLayout ufo2;
    public final FrameLayout ufo3;
    public final FrameLayout ufo4;
    public final FrameLayout ufo5;
    public final LinearLayout ufoContainer;
    /**
     * Has no view of its own: the constructor points it at balloonContainer, so both fields name
     * one object and hiding either one hides the other.
     */
    public final View rewardView;

    /**
     * Takes 22 views for 23 fields, because rewardView gets no parameter. Runs of same-typed
     * neighbours (five eyes, then five items, then five ufos) are positional, so swapping two of
     * them still compiles but binds the wrong view.
     */
    public ActivityOddOneOutBinding(LinearLayout root, FrameLayout adViewTop, ImageView back,
            RelativeLayout balloonContainer, ImageView eye1, ImageView eye2, ImageView eye3, ImageView eye4,
            ImageView eye5, ImageView item1, ImageView item2, ImageView item3, ImageView item4, ImageView item5,
            ConstraintLayout monster, ImageView mouth, FrameLayout ufo1, FrameLayout ufo2, FrameLayout ufo3,
            FrameLayout ufo4, FrameLayout ufo5, LinearLayout ufoContainer) {
        this.root = root;
        this.adViewTop = adViewTop;
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.eye1 = eye1;
        this.eye2 = eye2;
        this.eye3 = eye3;
        this.eye4 = eye4;
        this.eye5 = eye5;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.monster = monster;
        this.mouth = mouth;
        this.ufo1 = ufo1;
        this.ufo2 = ufo2;
        this.ufo3 = ufo3;
        this.ufo4 = ufo4;
        this.ufo5 = ufo5;
        this.ufoContainer = ufoContainer;
        // Reads the parameter rather than the field, so its place among the assignments does not
        // matter; whatever view is passed as balloonContainer also becomes rewardView.
        this.rewardView = balloonContainer;
    }
}
