/*
 * Holds the views of the find-the-new-item shelf in final fields for the game code. The caller
 * finds every view and hands it to the constructor, which keeps all but two of them. Nothing is
 * inflated or looked up here. The twelve shelf items ob1 to ob12 and the twelve marks are separate
 * fields rather than arrays.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_memory_game, the "find the new item" shelf. The root and the curtain
 * are accepted but not stored.
 */
public final class MemoryGameBinding {
    public final ImageView back;
    public final RelativeLayout balloonContainer;
    public final ConstraintLayout completeLay;
    public final LottieAnimationView lottieHappy;
    public final LottieAnimationView lottieSurprised;
    /**
     * Twelve marks in all: the unnumbered mark plus mark1 to mark11.
     */
    public final ImageView mark, mark1, mark2, mark3, mark4, mark5, mark6, mark7, mark8, mark9, mark10, mark11;
    public final ImageView ob1, ob2, ob3, ob4, ob5, ob6, ob7, ob8, ob9, ob10, ob11, ob12;
    public final ConstraintLayout replayLay;

    /**
     * Parameters run in sorted name order, not numeric order: mark, mark1, mark10, mark11, mark2
     * and so on, and likewise ob1, ob10, ob11, ob12, ob2. A caller writing them as 1, 2, 3 would
     * put mark2's view into mark10, and the compiler would not notice since all are ImageView.
     */
    public MemoryGameBinding(ConstraintLayout root, ImageView back, RelativeLayout balloonContainer,
                             ConstraintLayout completeLay, ImageView curtain, LottieAnimationView lottieHappy,
                             LottieAnimationView lottieSurprised, ImageView mark, ImageView mark1, ImageView mark10,
                             ImageView mark11, ImageView mark2, ImageView mark3, ImageView mark4, ImageView mark5,
                             ImageView mark6, ImageView mark7, ImageView mark8, ImageView mark9, ImageView ob1,
                             ImageView ob10, ImageView ob11, ImageView ob12, ImageView ob2, ImageView ob3,
                             ImageView ob4, ImageView ob5, ImageView ob6, ImageView ob7, ImageView ob8,
                             ImageView ob9, ConstraintLayout replayLay) {
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.completeLay = completeLay;
        this.lottieHappy = lottieHappy;
        this.lottieSurprised = lottieSurprised;
        this.mark = mark;
        this.mark1 = mark1;
        this.mark2 = mark2;
        this.mark3 = mark3;
        this.mark4 = mark4;
        this.mark5 = mark5;
        this.mark6 = mark6;
        this.mark7 = mark7;
        this.mark8 = mark8;
        this.mark9 = mark9;
        this.mark10 = mark10;
        this.mark11 = mark11;
        this.ob1 = ob1;
        this.ob2 = ob2;
        this.ob3 = ob3;
        this.ob4 = ob4;
        this.ob5 = ob5;
        this.ob6 = ob6;
        this.ob7 = ob7;
        this.ob8 = ob8;
        this.ob9 = ob9;
        this.ob10 = ob10;
        this.ob11 = ob11;
        this.ob12 = ob12;
        this.replayLay = replayLay;
    }
}
