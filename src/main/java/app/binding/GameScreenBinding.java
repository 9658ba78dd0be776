/*
 * Finds and holds the views of the odd-one-out space screen, either from a root the caller
 * inflated or through inflate, which builds game_screen itself. Each view is looked up once by id
 * and kept in a final field. Several views are then stored under a second name for the round
 * builder and the round end, so both name sets address the same objects. The class keeps no other
 * state and installs no listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

/**
 * View binding of game_screen (WhichDoesNotBelongActivity): the four options under their UFOs, the
 * answer scene, the win banner and the celebration container. The round builder (i_2 case 5) names
 * the options firstOption to fourthOption, the odd item oddOneOut and its small copies oddCopy1 to
 * oddCopy4; these are the same views as optIteam1 to optIteam4, pickItem and small1 to small4.
 */
public final class GameScreenBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout adViewTop;
    public final ImageView backBtn;
    public final View lock;
    public final View secondScence, ground;
    public final View questionLayout;
    /**
     * Each optIteam field and the matching option field hold one view, so code using either name
     * works on the same option.
     */
    public final ImageView optIteam1, optIteam2, optIteam3, optIteam4;
    public final ImageView firstOption, secondOption, thirdOption, fourthOption;
    public final ImageView pickItem, oddOneOut;
    public final ImageView small1, small2, small3, small4;
    public final ImageView oddCopy1, oddCopy2, oddCopy3, oddCopy4;
    /**
     * Five UFO frames are found, but only the first four get the option-frame names below;
     * spaceLayout5 has no alias.
     */
    public final ConstraintLayout spaceLayout1, spaceLayout2, spaceLayout3, spaceLayout4, spaceLayout5;
    public final View lightBeam1, lightBeam2, lightBeam3, lightBeam4, lightBeam5;
    public final ImageView hand;
    public final ImageView answerLayout, dropView;
    public final View winLayout, winBanner;
    public final ImageView greenAlien, redAlien;
    public final ImageView spark1, spark2, spark3, spark4, spark5;
    public final RelativeLayout balloonContainer;
    // Names used by the round end (i_2 case 6) for the celebration container, the hand, the win
    // banner, the question scene, the four UFO frames of the options and the win layout.
    public final View celebrationLayout, handPointer, highlightView, optionsLayout, successView;
    public final View firstOptionFrame, secondOptionFrame, thirdOptionFrame, fourthOptionFrame;

    /**
     * The root must be the ConstraintLayout of game_screen, because the cast throws
     * ClassCastException for any other root type. findViewById returns null for an absent id, and
     * that null is stored as is, so a missing view shows up only when a caller uses the field.
     */
    public GameScreenBinding(View root) {
        rootLayout = (ConstraintLayout) root;
        adViewTop = root.findViewById(R.id.adViewTop);
        backBtn = root.findViewById(R.id.backBtn);
        lock = root.findViewById(R.id.lock);
        secondScence = root.findViewById(R.id.second_scence);
        ground = root.findViewById(R.id.ground);
        questionLayout = root.findViewById(R.id.question_layout);
        // The chained assignment runs the lookup once and writes the same result to both fields.
        optIteam1 = firstOption = root.findViewById(R.id.optIteam1);
        optIteam2 = secondOption = root.findViewById(R.id.optIteam2);
        optIteam3 = thirdOption = root.findViewById(R.id.optIteam3);
        optIteam4 = fourthOption = root.findViewById(R.id.optIteam4);
        pickItem = oddOneOut = root.findViewById(R.id.pick_item);
        small1 = oddCopy1 = root.findViewById(R.id.small1);
        small2 = oddCopy2 = root.findViewById(R.id.small2);
        small3 = oddCopy3 = root.findViewById(R.id.small3);
        small4 = oddCopy4 = root.findViewById(R.id.small4);
        spaceLayout1 = root.findViewById(R.id.space_layout1);
        spaceLayout2 = root.findViewById(R.id.space_layout2);
        spaceLayout3 = root.findViewById(R.id.space_layout3);
        spaceLayout4 = root.findViewById(R.id.space_layout4);
        spaceLayout5 = root.findViewById(R.id.space_layout5);
        lightBeam1 = root.findViewById(R.id.light_beam1);
        lightBeam2 = root.findViewById(R.id.light_beam2);
        lightBeam3 = root.findViewById(R.id.light_beam3);
        lightBeam4 = root.findViewById(R.id.light_beam4);
        lightBeam5 = root.findViewById(R.id.light_beam5);
        hand = root.findViewById(R.id.hand);
        answerLayout = root.findViewById(R.id.answer_layout);
        dropView = root.findViewById(R.id.drop_view);
        winLayout = root.findViewById(R.id.win_layout);
        winBanner = root.findViewById(R.id.win_banner);
        greenAlien = root.findViewById(R.id.green_alien);
        redAlien = root.findViewById(R.id.red_alien);
        spark1 = root.findViewById(R.id.spark1);
        spark2 = root.findViewById(R.id.spark2);
        spark3 = root.findViewById(R.id.spark3);
        spark4 = root.findViewById(R.id.spark4);
        spark5 = root.findViewById(R.id.spark5);
        balloonContainer = root.findViewById(R.id.balloonContainer);
        // The aliases are assigned after their source fields because Java rejects reading a blank
        // final field before it is set; the same holds for the option frames below.
        celebrationLayout = balloonContainer;
        handPointer = hand;
        highlightView = winBanner;
        optionsLayout = questionLayout;
        successView = winLayout;
        firstOptionFrame = spaceLayout1;
        secondOptionFrame = spaceLayout2;
        thirdOptionFrame = spaceLayout3;
        fourthOptionFrame = spaceLayout4;
    }

    public static GameScreenBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the detached root of
        // game_screen, which the caller must still place on screen, for example with
        // setContentView(getRoot()).
        return new GameScreenBinding(layoutInflater.inflate(R.layout.game_screen, null, false));
    }

    /**
     * Returns the same ConstraintLayout that the constructor cast from the root view.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
