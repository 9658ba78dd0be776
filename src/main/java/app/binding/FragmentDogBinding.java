/*
 * Gathers the views of the dog pattern screen into one holder of final fields, so game code
 * reaches each picture, box, option and animal by field instead of searching the layout. Nothing
 * is looked up here. The caller finds every view and passes it to the constructor, which copies
 * each reference unchanged and fills the two alias fields from the same arguments.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_dog: the seven pattern pictures p1..p7 on their boxes, the three
 * options, the dogs, the bone, the waves and the hint hand. pointerView is the hint hand and
 * resultView the first option, which the intro shows first.
 */
public final class FragmentDogBinding {
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final ImageView bone;
    public final ImageView box1;
    public final ImageView box2;
    public final ImageView box3;
    public final ImageView box4;
    public final ImageView box5;
    public final ImageView box6;
    public final ImageView box7;
    public final ImageView dog;
    public final ImageView dog2;
    public final ImageView dog3;
    public final ImageView dog4;
    public final ImageView dog5;
    public final ImageView dog6;
    public final ImageView hintHand;
    public final ImageView option1;
    public final ImageView option2;
    public final ImageView option3;
    public final ImageView p1;
    public final ImageView p2;
    public final ImageView p3;
    public final ImageView p4;
    public final ImageView p5;
    public final ImageView p6;
    public final ImageView p7;
    public final ImageView wave;
    public final ImageView wave1;
    /**
     * Same object as hintHand, not a second view; any change made through either field shows on
     * the one hand image.
     */
    public final ImageView pointerView;
    /**
     * Same object as option1, so hiding or moving resultView also hides or moves the first option.
     */
    public final ImageView resultView;

    /**
     * Arguments are matched by position only, and 28 of the 29 share the type ImageView, so
     * swapping two of them still compiles and binds the wrong picture to a field.
     */
    public FragmentDogBinding(ConstraintLayout root, ImageView backBtn, ImageView bone, ImageView box1,
            ImageView box2, ImageView box3, ImageView box4, ImageView box5, ImageView box6, ImageView box7,
            ImageView dog, ImageView dog2, ImageView dog3, ImageView dog4, ImageView dog5, ImageView dog6,
            ImageView hintHand, ImageView option1, ImageView option2, ImageView option3, ImageView p1,
            ImageView p2, ImageView p3, ImageView p4, ImageView p5, ImageView p6, ImageView p7,
            ImageView wave, ImageView wave1) {
        this.root = root;
        this.backBtn = backBtn;
        this.bone = bone;
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.box5 = box5;
        this.box6 = box6;
        this.box7 = box7;
        this.dog = dog;
        this.dog2 = dog2;
        this.dog3 = dog3;
        this.dog4 = dog4;
        this.dog5 = dog5;
        this.dog6 = dog6;
        this.hintHand = hintHand;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.wave = wave;
        this.wave1 = wave1;
        // The aliases are taken from the parameters rather than from extra arguments, which keeps
        // each alias and its source field pointing at one view.
        this.pointerView = hintHand;
        this.resultView = option1;
    }
}
