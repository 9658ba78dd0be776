/*
 * Holds the views of two layouts in one class, and each constructor fills only its own layout's
 * fields, leaving the others null. The first constructor sets handButton and slidingView. The
 * second sets the rope-way fields and stores snowMan twice. The fields are not final, so callers
 * may reassign them after construction.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_musical_collection: the hint hand and the row of target instruments,
 * which slides away at the end. The root is accepted but not stored. The second constructor is
 * the binding of activity_rope_way.
 */
public final class ActivityBinding {
    public ImageView handButton;
    /**
     * Holds the objectListLayout argument; with the rope-way constructor it stays null.
     */
    public ConstraintLayout slidingView;

    public ActivityBinding(ConstraintLayout root, ImageView handButton, ConstraintLayout objectListLayout) {
        this.handButton = handButton;
        this.slidingView = objectListLayout;
    }

    // activity_rope_way (RopeWayActivity). The snowman is also spaceshipView, the view that
    // leaves at the end of the game.
    public ImageView animal1, animal2, animal3;
    public ImageView animalHat1, animalHat2, animalHat3;
    public ImageView backBtn, hintsHand;
    public LinearLayout lock;
    public LottieAnimationView noEli, snowMan, yesEli, spaceshipView;
    public ImageView platformAnimal1, platformAnimal2, platformAnimal3;
    public ImageView platformHat1, platformHat2, platformHat3;
    public ImageView trolley1Back, trolley1Front, trolley2Back, trolley2Front, trolley3Back, trolley3Front;
    public ConstraintLayout trolleyLayout;

    /**
     * Arguments are positional and most are ImageView, so swapping two of the same type compiles
     * but binds the wrong view. snowMan comes between platformHat3 and trolley1Back, not next to
     * noEli.
     */
    public ActivityBinding(ConstraintLayout root, ImageView animal1, ImageView animal2, ImageView animal3,
                           ImageView animalHat1, ImageView animalHat2, ImageView animalHat3, ImageView backBtn,
                           ImageView hintsHand, LinearLayout lock, LottieAnimationView noEli,
                           ImageView platformAnimal1, ImageView platformAnimal2, ImageView platformAnimal3,
                           ImageView platformHat1, ImageView platformHat2, ImageView platformHat3,
                           LottieAnimationView snowMan, ImageView trolley1Back, ImageView trolley1Front,
                           ImageView trolley2Back, ImageView trolley2Front, ImageView trolley3Back,
                           ImageView trolley3Front, ConstraintLayout trolleyLayout, LottieAnimationView yesEli) {
        // Each argument is stored as passed; a null argument leaves its field null without any
        // check.
        this.animal1 = animal1;
        this.animal2 = animal2;
        this.animal3 = animal3;
        this.animalHat1 = animalHat1;
        this.animalHat2 = animalHat2;
        this.animalHat3 = animalHat3;
        this.backBtn = backBtn;
        this.hintsHand = hintsHand;
        this.lock = lock;
        this.noEli = noEli;
        this.platformAnimal1 = platformAnimal1;
        this.platformAnimal2 = platformAnimal2;
        this.platformAnimal3 = platformAnimal3;
        this.platformHat1 = platformHat1;
        this.platformHat2 = platformHat2;
        this.platformHat3 = platformHat3;
        this.snowMan = snowMan;
        // Both fields now refer to the same view object, so a visibility change or animation made
        // through spaceshipView also shows on snowMan.
        this.spaceshipView = snowMan;
        this.trolley1Back = trolley1Back;
        this.trolley1Front = trolley1Front;
        this.trolley2Back = trolley2Back;
        this.trolley2Front = trolley2Front;
        this.trolley3Back = trolley3Back;
        this.trolley3Front = trolley3Front;
        this.trolleyLayout = trolleyLayout;
        this.yesEli = yesEli;
    }
}
