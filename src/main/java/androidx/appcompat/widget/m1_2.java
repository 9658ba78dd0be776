package androidx.appcompat.widget;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import app.santa.ui.PanelAnimationListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class m1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 7: {
                // OddOneOut: 700 ms after a wrong tap the alien's mouth is normal again.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity) target;
                activity.binding.mouth.setImageResource(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.drawable.alien_normal);
                break;
            }
            case 9: {
                // DogSequence intro: the second option pops in.
                app.peldevel.DogSequenceFragment dog = (app.peldevel.DogSequenceFragment) target;
                dog.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.wordpop);
                dog.binding.option2.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 10: {
                // DuckSequence intro: the third option pops in.
                app.peldevel.DuckSequenceFragment duck = (app.peldevel.DuckSequenceFragment) target;
                duck.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.wordpop);
                duck.binding.option3.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 11: {
                // LionPuzzle: the finished pattern leaves on the trolley; TileAnimationListener
                // clears it and slides the trolley in with the next pattern.
                app.peldevel.LionPuzzleFragment lion = (app.peldevel.LionPuzzleFragment) target;
                // The trolley slides 2500 px left over 1.5 s. Without fillAfter, it is drawn back
                // at its laid-out place when the slide ends.
                android.view.animation.Animation slideOut = new android.view.animation.TranslateAnimation(0f, -2500f, 0f, 0f);
                slideOut.setDuration(1500L);
                lion.trolleyLayout.startAnimation(slideOut);
                // Set after startAnimation in the same run, the listener still gets the end
                // callback on a later frame.
                slideOut.setAnimationListener(new app.peldevel.TileAnimationListener(lion));
                break;
            }
            case 2: {
                // LostObjectPeekaboo: the objects come into view, and the one in the first slot
                // fades away, so the bear can ask which one is missing.
                LostObjectPeekaboo game = (LostObjectPeekaboo) target;
                game.binding.parentlay.setVisibility(View.VISIBLE);
                game.binding.parentlay.setEnabled(true);
                // The fade waits 2 s and lasts 1 s, so the object is gone 3 s after this step.
                // fillAfter keeps it at alpha 0 rather than snapping back.
                AlphaAnimation hide = new AlphaAnimation(1.0F, 0.0F);
                hide.setStartOffset(2000L);
                hide.setDuration(1000L);
                hide.setFillAfter(true);
                // The first slot is index 0, so topContainerList must not be empty here.
                game.topContainerList.get(0).startAnimation(hide);
                break;
            }
            case 3: {
                // MySanta: santa is back, and the hint shows to drag a toy to the kid.
                MySantaActivity activity = ((PanelAnimationListener) target).activity;
                activity.binding.hint2.setVisibility(View.VISIBLE);
                activity.binding.hint2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_updown_infinite));
                break;
            }
            case 8: {
                // SequenceNumber: after the bubbles pop, the submarine sails off to the right;
                // SequenceAnimationListener runs when it is gone.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity) target;
                // The submarine moves 2000 px right over 2.5 s. fillAfter keeps it off to the side
                // after the end.
                android.view.animation.TranslateAnimation leave =
                        new android.view.animation.TranslateAnimation(0.0f, 2000.0f, 0.0f, 0.0f);
                leave.setDuration(2500);
                leave.setFillAfter(true);
                // The listener is attached before the start, so its callbacks cover the whole
                // slide.
                leave.setAnimationListener(new app.game.submarine.SequenceAnimationListener(activity));
                activity.binding.submarineLayout.startAnimation(leave);
                break;
            }
            default:
                break;
        }
    }
}
