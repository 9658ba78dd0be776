/*
 * Holds the views of activity_shopping_cart passed in by the caller, plus one view it finds
 * itself. Every argument is stored as given; only cartImage is looked up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of activity_shopping_cart: the elephant, the cart (cartImage is the cart picture in
 * cartLay), the notepad with the four list items and its arrow, and the banner.
 */
public final class CartLayoutBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewTop;
    public final ImageView arrow;
    public final ImageView back;
    public final ConstraintLayout cartLay;
    public final ImageView hand;
    public final ImageView listItem1;
    public final ImageView listItem2;
    public final ImageView listItem3;
    public final ImageView listItem4;
    public final LottieAnimationView lottieElephant;
    public final ConstraintLayout notepadLay;
    /**
     * Typed View, so image methods need a cast.
     */
    public final View cartImage;

    /**
     * Arguments are positional, with several ImageView in a row (listItem1 to listItem4), so
     * swapping two compiles but binds the wrong view.
     */
    public CartLayoutBinding(ConstraintLayout root, FrameLayout adViewTop, ImageView arrow, ImageView back,
            ConstraintLayout cartLay, ImageView hand, ImageView listItem1, ImageView listItem2, ImageView listItem3,
            ImageView listItem4, LottieAnimationView lottieElephant, ConstraintLayout notepadLay) {
        this.root = root;
        this.adViewTop = adViewTop;
        this.arrow = arrow;
        this.back = back;
        this.cartLay = cartLay;
        this.hand = hand;
        this.listItem1 = listItem1;
        this.listItem2 = listItem2;
        this.listItem3 = listItem3;
        this.listItem4 = listItem4;
        this.lottieElephant = lottieElephant;
        this.notepadLay = notepadLay;
        // Searched only inside cartLay, so the cart id must sit in that subtree. A null cartLay
        // throws NullPointerException here, and a missing id leaves cartImage null.
        this.cartImage = cartLay.findViewById(R.id.cart);
    }
}
