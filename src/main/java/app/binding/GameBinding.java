/*
 * Bundles the views of the duck pattern screen in one holder of final fields, so game code reads
 * options, ducks and pattern pictures directly. The caller supplies every view to the constructor.
 * The four intro names are not passed in but copied from option1, option2, hintHand and duckling,
 * so they never refer to views of their own.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_duck: the seven pattern pictures p1..p7, the five options, the ducks,
 * the duckling, the waves and the hint hand. The intro shows the options one by one: wordLayout is
 * the first, resultView the second; pointerView is the hint hand and ducklingImage the duckling.
 */
public final class GameBinding {
    public final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final ImageView duck;
    public final ImageView duck2;
    public final ImageView duck3;
    public final ImageView duck4;
    public final ImageView duck5;
    public final ImageView duck6;
    public final ImageView duckling;
    public final ImageView hintHand;
    public final ImageView option1;
    public final ImageView option2;
    public final ImageView option3;
    public final ImageView option4;
    public final ImageView option5;
    public final ImageView p1;
    public final ImageView p2;
    public final ImageView p3;
    public final ImageView p4;
    public final ImageView p5;
    public final ImageView p6;
    public final ImageView p7;
    public final ImageView wave1;
    public final ImageView wave2;
    /**
     * Alias of option1; despite the name it is an ImageView like the other options.
     */
    public final ImageView wordLayout;
    public final ImageView resultView;
    public final ImageView pointerView;
    public final ImageView ducklingImage;

    /**
     * Takes 24 views by position, 23 of them ImageView, so two swapped arguments still compile and
     * simply bind the wrong view.
     */
    public GameBinding(ConstraintLayout rootView, ImageView backBtn, ImageView duck, ImageView duck2,
            ImageView duck3, ImageView duck4, ImageView duck5, ImageView duck6, ImageView duckling,
            ImageView hintHand, ImageView option1, ImageView option2, ImageView option3, ImageView option4,
            ImageView option5, ImageView p1, ImageView p2, ImageView p3, ImageView p4, ImageView p5,
            ImageView p6, ImageView p7, ImageView wave1, ImageView wave2) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.duck = duck;
        this.duck2 = duck2;
        this.duck3 = duck3;
        this.duck4 = duck4;
        this.duck5 = duck5;
        this.duck6 = duck6;
        this.duckling = duckling;
        this.hintHand = hintHand;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.wave1 = wave1;
        this.wave2 = wave2;
        // Set from the parameters after the regular fields, so each alias holds the same reference
        // its source field got; for example, changing the image of wordLayout changes option1 too.
        this.wordLayout = option1;
        this.resultView = option2;
        this.pointerView = hintHand;
        this.ducklingImage = duckling;
    }
}
