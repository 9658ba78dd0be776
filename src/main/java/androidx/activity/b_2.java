package androidx.activity;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.KidSudokuGame.KidSudokuActivity;
import android.view.animation.TranslateAnimation;
import app.santa.ui.BoingAnimationListener;
import app.game.listeners2.SequenceAnimatorListener;
import app.game.listeners2.SequenceLayoutListener;
import app.peldevel.DogSequenceFragment;
import app.peldevel.DuckSequenceFragment;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.opositematch.AntoMatchActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so pairing a kind with the wrong target throws
        // ClassCastException. Unknown kinds do nothing.
        switch (kind) {
            case 11: {
                // DogSequence: the fifth pattern is done; the host screen celebrates.
                ((CompleteSequenceActivity) ((DogSequenceFragment) target).listener).showBalloon();
                break;
            }
            case 12: {
                // DuckSequence: the fifth pattern is done; the host screen celebrates.
                ((CompleteSequenceActivity) ((DuckSequenceFragment) target).animatorHolder).showBalloon();
                break;
            }
            case 2: {
                // KidSudoku: the four pieces are placed, so a new board is dealt.
                KidSudokuActivity activity = (KidSudokuActivity) target;
                // The count is reset before the pieces and board are rebuilt, so matches on the
                // new board are counted from INITIAL_VALUE.
                activity.matchedCount = KidSudokuActivity.INITIAL_VALUE;
                activity.loadPieces();
                activity.setupBoard();
                break;
            }
            case 10: {
                // AntoMatch: balloons rise; when they are done the activity opens the result dialog.
                AntoMatchActivity activity = (AntoMatchActivity) target;
                // If the balloon view is not ready, this step does nothing and the container stays
                // hidden.
                if (activity.balloonView.isReady()) {
                    activity.balloonContainer.setVisibility(View.VISIBLE);
                    activity.balloonView.start(2);
                }
                break;
            }
            case 3: {
                // MySanta: the unwrapped gift shows the toy, and the shadows to match it appear.
                MySantaActivity activity = (MySantaActivity) target;
                // The looping hint animation is cleared before the hint is hidden, so it stops
                // running on the hidden view.
                activity.binding.hintGift.clearAnimation();
                activity.binding.hintGift.setVisibility(View.INVISIBLE);
                activity.binding.giftWrapper.setVisibility(View.INVISIBLE);
                activity.binding.toy.setVisibility(View.VISIBLE);
                activity.binding.shadowContainer.setVisibility(View.VISIBLE);
                activity.soundManager.play(R.raw.pop);
                break;
            }
            case 4: {
                // MySanta: five toys made, so santa slides in with them for the kids, from kid 0.
                MySantaActivity activity = ((MySantaActivity.ShadowDragListener) target).outer;
                activity.round = 0;
                activity.binding.toyCollector.setVisibility(View.GONE);
                activity.binding.toyDistribute.setVisibility(View.VISIBLE);
                activity.binding.santa.setVisibility(View.INVISIBLE);
                // Offsets are in pixels. Santa starts 2000 px right of its laid-out place and ends
                // on it after 1.5 s.
                TranslateAnimation animation = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                animation.setDuration(1500L);
                activity.binding.santa.startAnimation(animation);
                // The listener is set after startAnimation within the same run. It is still in
                // time, because the animation's callbacks come on later frames.
                animation.setAnimationListener(new BoingAnimationListener(activity));
                break;
            }
            case 7: {
                // RopeWay: the hint hand bobs over the platform until the first drag starts.
                RopeWayActivity activity = (RopeWayActivity) target;
                // The hand moves up to 60 px and back. REVERSE makes each 600 ms leg alternate
                // direction, so one full bob takes 1.2 s.
                TranslateAnimation bob = new TranslateAnimation(0.0f, 0.0f, 0.0f, -60.0f);
                bob.setDuration(600);
                bob.setRepeatCount(Animation.INFINITE);
                bob.setRepeatMode(Animation.REVERSE);
                activity.binding.hintsHand.setVisibility(View.VISIBLE);
                activity.binding.hintsHand.startAnimation(bob);
                break;
            }
            case 5: {
                // SequenceMatchPuz: after the check. With no wrong cell the round's smiley turns
                // happy; the last round starts the celebration, any other slides both grids out
                // and SequenceLayoutListener deals the next round.
                SequenceMatchPuzActivity activity = ((SequenceAnimatorListener) target).activity;
                // With any wrong cell, this step changes nothing and the round stays open.
                if (activity.wrongCount == 0) {
                    ((ImageView) activity.views.progressLayout.getChildAt(activity.placedCount)).setImageResource(R.drawable.smiley_1);
                    activity.soundPlayer.playSuccess();
                    activity.views.checkButton.clearAnimation();
                    activity.views.checkButton.setVisibility(View.GONE);
                    // This is the last round when the next index reaches the smiley count. For
                    // example, with 5 smileys and placedCount 4, 5 >= 5 starts the celebration.
                    if (activity.placedCount + 1 >= activity.views.progressLayout.getChildCount()) {
                        if (activity.overlayView.isReady()) {
                            activity.overlayView.start(2);
                        }
                    } else {
                        activity.views.overlay.setVisibility(View.VISIBLE);
                        // Only the slot grid's slide carries the listener, so the next round is
                        // dealt when that slide ends.
                        activity.slideUpOut.setAnimationListener(new SequenceLayoutListener(activity));
                        activity.views.slotGrid.startAnimation(activity.slideUpOut);
                        activity.views.cardGrid.startAnimation(activity.slideDownOut);
                    }
                }
                break;
            }
            case 8: {
                // WhichDoesNotBelong round step: the options can be tapped and the hand shows it.
                WhichDoesNotBelongActivity activity = (WhichDoesNotBelongActivity) target;
                // The options take taps only from this step on.
                activity.binding.optIteam1.setClickable(true);
                activity.binding.optIteam2.setClickable(true);
                activity.binding.optIteam3.setClickable(true);
                activity.binding.optIteam4.setClickable(true);
                activity.binding.hand.setVisibility(View.VISIBLE);
                activity.binding.hand.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out_low));
                break;
            }
            default:
                break;
        }
    }
}
