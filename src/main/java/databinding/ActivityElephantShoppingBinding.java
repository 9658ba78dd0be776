/*
 * Gives code that holds the binding one field per view of the elephant shopping screen, all filled
 * once by the constructor and never rebound since every field is final.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_elephant_shopping: the 4x4 shelf (item1..item16 are the views i1..i16;
 * each one's mark is the second child of its parent), the elephant, the notepad with the reminder
 * picture, the info icon and the celebration container.
 */
public final class ActivityElephantShoppingBinding {
    /**
     * Root of the bound layout, a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ImageView back;
    public final RelativeLayout balloonContainer;
    public final ConstraintLayout completeLay;
    /**
     * The shelf fields follow the text order of their names (item1, item10 to item16, then item2
     * to item9), not shelf order, and the constructor takes them in that same order.
     */
    public final ImageView item1;
    public final ImageView item10;
    public final ImageView item11;
    public final ImageView item12;
    public final ImageView item13;
    public final ImageView item14;
    public final ImageView item15;
    public final ImageView item16;
    public final ImageView item2;
    public final ImageView item3;
    public final ImageView item4;
    public final ImageView item5;
    public final ImageView item6;
    public final ImageView item7;
    public final ImageView item8;
    public final ImageView item9;
    public final ImageView info;
    public final LottieAnimationView lottieElephant;
    public final ConstraintLayout notepadLay;
    public final ImageView restItem;

    /**
     * Arguments are positional and the sixteen shelf views share one type, so passing them in
     * numeric order would compile yet put item2's view into item10, item3's into item11, and so
     * on. Every argument is stored as given, with no null check.
     */
    public ActivityElephantShoppingBinding(ConstraintLayout root, ImageView back, RelativeLayout balloonContainer, ConstraintLayout completeLay,
            ImageView item1, ImageView item10, ImageView item11, ImageView item12, ImageView item13,
            ImageView item14, ImageView item15, ImageView item16, ImageView item2, ImageView item3,
            ImageView item4, ImageView item5, ImageView item6, ImageView item7, ImageView item8,
            ImageView item9, ImageView info, LottieAnimationView lottieElephant, ConstraintLayout
            notepadLay, ImageView restItem) {
        // Each field is assigned exactly once here; a new view in the layout needs a final field,
        // a constructor parameter and an assignment, kept in the same order as at the call site.
        this.root = root;
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.completeLay = completeLay;
        this.item1 = item1;
        this.item10 = item10;
        this.item11 = item11;
        this.item12 = item12;
        this.item13 = item13;
        this.item14 = item14;
        this.item15 = item15;
        this.item16 = item16;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.info = info;
        this.lottieElephant = lottieElephant;
        this.notepadLay = notepadLay;
        this.restItem = restItem;
    }
}
