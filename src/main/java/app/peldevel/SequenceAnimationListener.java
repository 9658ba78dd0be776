/*
 * Builds one round of the lion sequence puzzle from the callbacks of an animation, reading and
 * writing the views and fields of the LionPuzzleFragment it is given. When the animation starts,
 * it plays a bell and picks one of four seven-slot patterns with a question-mark gap. It then
 * fills the slots and four answer options from the activity's drawable list and tags them. When
 * the animation ends, it attaches the touch and drag listeners, shows the hint on the first step
 * and enables the options. The board therefore takes input only after the animation finishes.
 */
package app.peldevel;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

import java.util.Random;

public final class SequenceAnimationListener implements Animation.AnimationListener {
    /**
     * The fragment whose option views, slots, hint hand, sound player and puzzle state every
     * callback here reads or changes.
     */
    public final LionPuzzleFragment owner;

    public SequenceAnimationListener(LionPuzzleFragment LionPuzzleFragment) {
        this.owner = LionPuzzleFragment;
    }

    /**
     * Runs once the animation finishes, so touch and drop handling is wired only after the board
     * is in place. Each view gets its own new listener object, created as an inner instance of
     * owner.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // The four answer options each get an OptionTouchListener.
        this.owner.optionOne.setOnTouchListener(this.owner.new OptionTouchListener());
        this.owner.optionTwo.setOnTouchListener(this.owner.new OptionTouchListener());
        this.owner.optionThree.setOnTouchListener(this.owner.new OptionTouchListener());
        this.owner.optionFour.setOnTouchListener(this.owner.new OptionTouchListener());
        // All seven slots, including the ones already showing a picture, get a SlotDragListener.
        this.owner.slotOne.setOnDragListener(this.owner.new SlotDragListener());
        this.owner.slotTwo.setOnDragListener(this.owner.new SlotDragListener());
        this.owner.slotThree.setOnDragListener(this.owner.new SlotDragListener());
        this.owner.slotFour.setOnDragListener(this.owner.new SlotDragListener());
        this.owner.slotFive.setOnDragListener(this.owner.new SlotDragListener());
        this.owner.slotSix.setOnDragListener(this.owner.new SlotDragListener());
        this.owner.slotSeven.setOnDragListener(this.owner.new SlotDragListener());
        // The moving hint hand and spoken prompt appear only at step 0. Later steps go straight to
        // enabling the options.
        if (this.owner.step == 0) {
            this.owner.hintHand.setVisibility(View.VISIBLE);
            // Moves the hand from its layout position to 250 pixels above it (negative y is up)
            // over 1000 ms. With repeat count INFINITE, it keeps looping until it is cleared or
            // replaced.
            Animation translateAimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -250.0f);
            translateAimation.setDuration(1000);
            translateAimation.setRepeatMode(Animation.INFINITE);
            translateAimation.setRepeatCount(Animation.INFINITE);
            this.owner.hintHand.startAnimation(translateAimation);
            // ShowTileOnStartListener sets hintHand VISIBLE whenever this animation reports a
            // start.
            translateAimation.setAnimationListener(new ShowTileOnStartListener(this.owner));
            // The prompt, like the bell in onAnimationStart, is skipped while owner.paused is
            // true, so no sound starts while the fragment is paused.
            if (!this.owner.paused) {
                this.owner.soundPlayer.play(R.raw.complete_the_pattern);
            }
        }
        // Enabling happens only here, at the end. onAnimationStart sets the options clickable but
        // does not touch their enabled state.
        this.owner.optionOne.setClickable(true);
        this.owner.optionTwo.setClickable(true);
        this.owner.optionThree.setClickable(true);
        this.owner.optionFour.setClickable(true);
        this.owner.optionOne.setEnabled(true);
        this.owner.optionTwo.setEnabled(true);
        this.owner.optionThree.setEnabled(true);
        this.owner.optionFour.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Runs as the animation begins and picks and draws the new pattern. The images and tags are
     * therefore already in place when onAnimationEnd makes the board usable.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.optionOne.setClickable(true);
        this.owner.optionTwo.setClickable(true);
        this.owner.optionThree.setClickable(true);
        this.owner.optionFour.setClickable(true);
        if (!this.owner.paused) {
            this.owner.soundPlayer.play(R.raw.bell);
        }
        // The hosting activity must be a CompleteSequenceActivity, or the cast throws
        // ClassCastException. The list it returns needs at least five entries, since indices 0 to
        // 4 are read below.
        this.owner.sequenceDrawables = ((CompleteSequenceActivity) this.owner.getActivity()).getShuffledDrawableIds();
        LionPuzzleFragment LionPuzzleFragment = this.owner;
        // nextInt(4) returns 0 to 3, so patternType is 1 to 4 and always matches one of the four
        // cases below.
        LionPuzzleFragment.patternType = new Random().nextInt(4) + 1;
        // Slots are tagged 1..7; the option that fits the question-mark slot carries that slot's tag, the others 0.
        switch (LionPuzzleFragment.patternType) {
            // Pattern B A A ? A A B (A = index 0, B = index 1) mirrors around slot four, so the
            // gap takes B. optionTwo shows B and is tagged 4 to match slotFour.
            case 1 /*1*/:
                this.owner.slotOne.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotTwo.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotThree.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotFour.setImageResource(R.drawable.questionmark);
                this.owner.slotFive.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotSix.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotSeven.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.optionOne.setImageResource(this.owner.sequenceDrawables.get(2).intValue());
                this.owner.optionTwo.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.optionThree.setImageResource(this.owner.sequenceDrawables.get(3).intValue());
                this.owner.optionFour.setImageResource(this.owner.sequenceDrawables.get(4).intValue());
                // The slot tags 1 to 7 are identical in every case. Only the question-mark slot,
                // the option images and the option tags differ between patterns.
                this.owner.slotOne.setTag(Integer.valueOf(1));
                this.owner.slotTwo.setTag(Integer.valueOf(2));
                this.owner.slotThree.setTag(Integer.valueOf(3));
                this.owner.slotFour.setTag(Integer.valueOf(4));
                this.owner.slotFive.setTag(Integer.valueOf(5));
                this.owner.slotSix.setTag(Integer.valueOf(6));
                this.owner.slotSeven.setTag(Integer.valueOf(7));
                // The options tagged 0 show indices 2, 3 and 4, pictures that fill no gap in this
                // pattern.
                this.owner.optionOne.setTag(Integer.valueOf(0));
                this.owner.optionTwo.setTag(Integer.valueOf(4));
                this.owner.optionThree.setTag(Integer.valueOf(0));
                this.owner.optionFour.setTag(Integer.valueOf(0));
                break;
            // Alternating A B A B ? B A, so slot five takes A. optionOne shows A and is tagged 5.
            case 2 /*2*/:
                this.owner.slotOne.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotTwo.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotThree.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotFour.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotFive.setImageResource(R.drawable.questionmark);
                this.owner.slotSix.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotSeven.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.optionOne.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.optionTwo.setImageResource(this.owner.sequenceDrawables.get(2).intValue());
                this.owner.optionThree.setImageResource(this.owner.sequenceDrawables.get(3).intValue());
                this.owner.optionFour.setImageResource(this.owner.sequenceDrawables.get(4).intValue());
                this.owner.slotOne.setTag(Integer.valueOf(1));
                this.owner.slotTwo.setTag(Integer.valueOf(2));
                this.owner.slotThree.setTag(Integer.valueOf(3));
                this.owner.slotFour.setTag(Integer.valueOf(4));
                this.owner.slotFive.setTag(Integer.valueOf(5));
                this.owner.slotSix.setTag(Integer.valueOf(6));
                this.owner.slotSeven.setTag(Integer.valueOf(7));
                this.owner.optionOne.setTag(Integer.valueOf(5));
                this.owner.optionTwo.setTag(Integer.valueOf(0));
                this.owner.optionThree.setTag(Integer.valueOf(0));
                this.owner.optionFour.setTag(Integer.valueOf(0));
                break;
            // Pairs A A, B B, A ?, B, so slot six completes the third pair with A. optionFour
            // shows A and is tagged 6.
            case 3 /*3*/:
                this.owner.slotOne.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotTwo.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotThree.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotFour.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotFive.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotSix.setImageResource(R.drawable.questionmark);
                this.owner.slotSeven.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.optionOne.setImageResource(this.owner.sequenceDrawables.get(2).intValue());
                this.owner.optionTwo.setImageResource(this.owner.sequenceDrawables.get(3).intValue());
                this.owner.optionThree.setImageResource(this.owner.sequenceDrawables.get(4).intValue());
                this.owner.optionFour.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotOne.setTag(Integer.valueOf(1));
                this.owner.slotTwo.setTag(Integer.valueOf(2));
                this.owner.slotThree.setTag(Integer.valueOf(3));
                this.owner.slotFour.setTag(Integer.valueOf(4));
                this.owner.slotFive.setTag(Integer.valueOf(5));
                this.owner.slotSix.setTag(Integer.valueOf(6));
                this.owner.slotSeven.setTag(Integer.valueOf(7));
                this.owner.optionOne.setTag(Integer.valueOf(0));
                this.owner.optionTwo.setTag(Integer.valueOf(0));
                this.owner.optionThree.setTag(Integer.valueOf(0));
                this.owner.optionFour.setTag(Integer.valueOf(6));
                break;
            // Repeating triple B C A, B C A, ? with C = index 2, so slot seven takes B.
            // optionThree shows B and is tagged 7. Here the wrong options are indices 2, 3 and 4,
            // and index 2 also appears among the slots.
            case 4 /*4*/:
                this.owner.slotOne.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotTwo.setImageResource(this.owner.sequenceDrawables.get(2).intValue());
                this.owner.slotThree.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotFour.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.slotFive.setImageResource(this.owner.sequenceDrawables.get(2).intValue());
                this.owner.slotSix.setImageResource(this.owner.sequenceDrawables.get(0).intValue());
                this.owner.slotSeven.setImageResource(R.drawable.questionmark);
                this.owner.optionOne.setImageResource(this.owner.sequenceDrawables.get(2).intValue());
                this.owner.optionTwo.setImageResource(this.owner.sequenceDrawables.get(3).intValue());
                this.owner.optionThree.setImageResource(this.owner.sequenceDrawables.get(1).intValue());
                this.owner.optionFour.setImageResource(this.owner.sequenceDrawables.get(4).intValue());
                this.owner.slotOne.setTag(Integer.valueOf(1));
                this.owner.slotTwo.setTag(Integer.valueOf(2));
                this.owner.slotThree.setTag(Integer.valueOf(3));
                this.owner.slotFour.setTag(Integer.valueOf(4));
                this.owner.slotFive.setTag(Integer.valueOf(5));
                this.owner.slotSix.setTag(Integer.valueOf(6));
                this.owner.slotSeven.setTag(Integer.valueOf(7));
                this.owner.optionOne.setTag(Integer.valueOf(0));
                this.owner.optionTwo.setTag(Integer.valueOf(0));
                this.owner.optionThree.setTag(Integer.valueOf(7));
                this.owner.optionFour.setTag(Integer.valueOf(0));
                break;
            default:
                break;
        }
        // The options become visible only after their images and tags are set for the chosen
        // pattern.
        this.owner.optionOne.setVisibility(View.VISIBLE);
        this.owner.optionTwo.setVisibility(View.VISIBLE);
        this.owner.optionThree.setVisibility(View.VISIBLE);
        this.owner.optionFour.setVisibility(View.VISIBLE);
    }
}
