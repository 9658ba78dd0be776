/*
 * Runs one of three unrelated deferred tasks, chosen by kind, on a target and two arguments that
 * are stored untyped and cast only in run(). The creator must pair each kind with matching types,
 * because a mismatch fails with ClassCastException when the task runs, not when it is built. Kind
 * 0 starts a UFO's exit flight, kind 1 queues work on a TaskRunner's executor, and every other
 * kind hands the arguments to pn.e.
 */
package app.game;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.UfoExitListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.UfoLandingListener;
import com.ironsource.jn;
import com.ironsource.kn;
import com.ironsource.pn;

import app.runnables.ViewTaskRunnable;
import app.tasks.ResultHolder;
import app.tasks.TaskRunner;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object target;

    public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object a1 = this.firstArg;
        Object a2 = this.secondArg;
        Object target = this.target;

        // Several unrelated tasks share this class; kind selects which one runs.
        switch (kind) {
            // Shrinks the UFO to 60% and moves it straight up by screenWidth / 1.6 pixels over 2.5
            // seconds. For example, a width of 1080 gives a rise of 675 pixels. The horizontal
            // animation is not used here and is only passed on to the exit listener.
            case 0: {
                UfoLandingListener listener = (UfoLandingListener) target;
                View ufo = (View) a1;
                TranslateAnimation horizontal = (TranslateAnimation) a2;

                OddOneOutActivity activity = listener.activity;

                ufo.setScaleX(0.6f);
                ufo.setScaleY(0.6f);
                TranslateAnimation fly = new TranslateAnimation(0, 0, 0, -activity.screenWidth / 1.6f);
                fly.setDuration(2500);
                ufo.startAnimation(fly);
                fly.setAnimationListener(new UfoExitListener(activity, ufo, horizontal));
                break;
            }
            // Wraps the runnable and result callback in a ViewTaskRunnable with code 4, so the
            // work runs on the runner's executor and not on the thread calling run().
            case 1:
                ((TaskRunner) target).executor.execute(new ViewTaskRunnable((Runnable) a1, 4, (ResultHolder.ResultCallback) a2));
                break;
            // Covers every kind other than 0 and 1, so an unexpected kind also ends up here.
            default:
                pn.e((Context) target, (kn) a1, (jn) a2);
                break;
        }
    }
}
