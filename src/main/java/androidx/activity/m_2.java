package androidx.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import app.santa.ui.ToyMakerAnimationListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 9: {
                // OddOneOut: after the fifth UFO the celebration starts; its end opens the result
                // dialog (CakeRemoveListener 4).
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity activity = ((app.game.OddOneOutAnimationListener) target).activity;
                // With no overlay view, or one not ready, no balloons rise.
                if (activity.overlayView != null && activity.overlayView.isReady()) {
                    activity.binding.balloonContainer.setVisibility(android.view.View.VISIBLE);
                    activity.overlayView.start(2);
                }
                break;
            }
            case 10: {
                // DogSequence intro: the options can be dragged; on the first board the hand shows how.
                app.peldevel.DogSequenceFragment dog = (app.peldevel.DogSequenceFragment) target;
                dog.binding.option1.setEnabled(true);
                dog.binding.option1.setClickable(true);
                dog.binding.option2.setEnabled(true);
                dog.binding.option2.setClickable(true);
                dog.binding.option3.setEnabled(true);
                dog.binding.option3.setClickable(true);
                // The hand and the spoken prompt appear only on the first board. Later boards just
                // enable the options.
                if (dog.step == 0) {
                    dog.binding.hintHand.setVisibility(android.view.View.VISIBLE);
                    // The hand moves 250 px up over 1 s. The default RESTART mode makes each
                    // repeat jump back to the start.
                    android.view.animation.Animation hint = new android.view.animation.TranslateAnimation(0f, 0f, 0f, -250f);
                    hint.setDuration(1000L);
                    hint.setRepeatCount(android.view.animation.Animation.INFINITE);
                    hint.setAnimationListener(new app.peldevel.ShowViewOnStartListener(dog));
                    dog.binding.hintHand.startAnimation(hint);
                    dog.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.complete_the_pattern);
                }
                break;
            }
            case 11: {
                // DuckSequence intro: the fifth option pops in.
                app.peldevel.DuckSequenceFragment duck = (app.peldevel.DuckSequenceFragment) target;
                duck.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.wordpop);
                duck.binding.option5.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 1: {
                // MySanta: the gift is made, so its wrapper can be tapped and the hint points at it.
                MySantaActivity activity = ((ToyMakerAnimationListener) target).activity;
                activity.binding.giftWrapper.setEnabled(true);
                activity.binding.hintGift.setVisibility(View.VISIBLE);
                activity.binding.hintGift.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_updown_infinite));
                break;
            }
            case 3: {
                // SequenceMatchPuz: the faded guide pictures are taken away and the hands show
                // where to drag.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity) target;
                // Each position must be a child index of cardGrid whose first child is an
                // ImageView. The image is cleared, but the view keeps its place.
                for (int position : activity.selectedPositions) {
                    ((android.widget.ImageView) ((android.widget.RelativeLayout) activity.views.cardGrid
                            .getChildAt(position)).getChildAt(0)).setImageDrawable(null);
                }
                activity.views.handHint1.setVisibility(android.view.View.VISIBLE);
                activity.views.handHint1.startAnimation(android.view.animation.AnimationUtils.loadAnimation(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.anim.zoom_in_out_low));
                activity.views.handHint2.setVisibility(android.view.View.VISIBLE);
                activity.views.handHint2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.anim.zoom_in_out_low));
                break;
            }
            case 7: {
                // CakeHard: the Next button takes taps again two seconds after a tap.
                View button = (View) target;
                // All three flags are set back, so the button takes taps again whichever of them
                // the tap cleared.
                button.setClickable(true);
                button.setEnabled(true);
                button.setFocusable(true);
                break;
            }
            default:
                break;
        }
    }
}
