/*
 * Packs one deferred action into an integer id plus two untyped slots, and run() casts target and
 * argument to the types the chosen id expects before acting on them. The low ids cover billing
 * checks and logging, starting a view animation, a round step in the Santa game, a puzzle
 * completion check, ending a scheduled job, feeding a lazily filled value set, running work under
 * a set thread priority and StrictMode policy, and completing a future from a callable. The higher
 * ids forward the pair to static methods of other classes. Nothing is checked when the object is
 * built, so a wrong pairing of id and objects shows only as a ClassCastException inside run().
 */
package app.runnables;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.santa.ui.WordPopAnimationListener;
import app.ui2.AnimationLoop;

import billing3.PurchaseInfo;

import com.android.billingclient.api.BillingResult;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g6_2;
import com.inmobi.media.q3_2;
import com.inmobi.media.v7_2;
import com.inmobi.media.z1_2;
import com.inmobi.media.zc;
import com.ironsource.bm;
import com.ironsource.en;
import com.ironsource.fp;
import com.ironsource.gh;
import com.ironsource.hh;
import com.ironsource.jn;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.on$c;
import com.ironsource.ph;
import com.ironsource.pn$a;
import com.ironsource.th;
import com.ironsource.uh;
import com.ironsource.vh;
import com.ironsource.x5_2;
import com.ironsource.x5_2$a;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

import components.LazyValueSet;

import concurrent.PriorityThreadFactory;
import concurrent.ResultFuture;

import errors.ErrorTypes;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import providers.ValueProvider;

/**
 * Runs one of several deferred billing, game, framework and ad actions, selected by {@link #caseId}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 21 have their own cases, and any other value, negatives
     * included, reaches the default branch, which needs a View target and an x5_2 argument.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    /**
     * Takes target before the id, unlike the field order; the values are stored as given without
     * any check.
     */
    public DispatchRunnable(Object target, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object target = this.target;
        Object argument = this.argument;
        switch (caseId) {
            case 0:
                BillingConnector billingConnector = (BillingConnector) target;
                BillingResult billingResult = (BillingResult) argument;
                String debugMessage = billingResult.getDebugMessage();
                int responseCode = billingResult.getResponseCode();
                BillingConnector.EventListener listener = (BillingConnector.EventListener) billingConnector.eventListener;
                // getClass() acts as a null check: a connector without a listener throws
                // NullPointerException and the log line below is never written.
                listener.getClass();
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.nameOf(13) + " Response code: " + responseCode + " Message: " + debugMessage);
                return;
            case 1:
                BillingConnector billingConnector2 = (BillingConnector) target;
                PurchaseInfo item = (PurchaseInfo) argument;
                BillingConnector.EventListener listener2 = (BillingConnector.EventListener) billingConnector2.eventListener;
                listener2.getClass();
                // Both calls only check for null; with a listener and a purchase present this case
                // ends without any further effect.
                item.getClass();
                return;
            case 2:
                ((AnimationLoop) target).host.binding.animatedView.startAnimation((Animation) argument);
                return;
            case 3:
                MySantaActivity.ShadowDragListener shadowDragListener = (MySantaActivity.ShadowDragListener) target;
                View view = (View) argument;
                MySantaActivity mySantaActivity = shadowDragListener.outer;
                // The round count rises before the test, so a drop that lifts it from 4 to 5 takes
                // the last-round branch, while any drop leaving it below 5 only plays the zoom-out
                // with the word-pop listener.
                mySantaActivity.round++;
                if (mySantaActivity.round < 5) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(mySantaActivity, R.anim.zoom_out);
                    loadAnimation.setDuration(500);
                    view.startAnimation(loadAnimation);
                    loadAnimation.setAnimationListener(new WordPopAnimationListener(mySantaActivity));
                } else {
                    // Last round: lock the lever and move on after a short delay.
                    mySantaActivity.binding.leverButton.setEnabled(false);
                    mySantaActivity.leverReady = false;
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(mySantaActivity, R.anim.zoom_out);
                    loadAnimation2.setDuration(500);
                    view.startAnimation(loadAnimation2);
                    loadAnimation2.setAnimationListener(new WordPopAnimationListener(mySantaActivity));
                    mySantaActivity.showProgress();
                    // The follow-up is posted to the activity's handler with a 1000 ms delay,
                    // twice the 500 ms zoom-out; it receives the id 4 and this drag listener.
                    mySantaActivity.handler.postDelayed(new androidx.activity.b_2(4, shadowDragListener), 1000);
                }
                return;
            case 4:
                ValvaTraPuzzle valvaTraPuzzle = (ValvaTraPuzzle) target;
                ((ImageView) valvaTraPuzzle.binding.monkeyLayout.getChildAt(3)).setImageResource(R.drawable.sort_monkey_exp1);
                ArrayList<ConstraintLayout> slots = valvaTraPuzzle.slots;
                // The round ends only when the second child of each of the
                // first three slots is visible.
                if (slots.get(0).getChildAt(1).getVisibility() == View.VISIBLE && slots.get(1).getChildAt(1).getVisibility() == View.VISIBLE && slots.get(2).getChildAt(1).getVisibility() == View.VISIBLE) {
                    // finishRound runs before startNextRound; if any slot check fails the case
                    // returns with only the monkey image changed.
                    valvaTraPuzzle.finishRound();
                    Log.i("tag", "resuming is called");
                    valvaTraPuzzle.startNextRound();
                    return;
                }
                return;
            case 5:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int schedulerValue = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 6:
                LazyValueSet valueSet = (LazyValueSet) target;
                ValueProvider provider = (ValueProvider) argument;
                // Until the values exist, providers are queued; afterwards they are resolved at once.
                synchronized (valueSet) {
                    if (valueSet.values == null) {
                        valueSet.pendingProviders.add(provider);
                    } else {
                        // provider.get() runs inside the lock, so a slow provider blocks any other
                        // code that synchronizes on the same set until it returns.
                        valueSet.values.add(provider.get());
                    }
                }
                return;
            case 7:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                // Priority and policy apply to whichever thread executes this case, and both are
                // set before the wrapped runnable starts so it runs entirely under them. A null
                // threadPolicy leaves the thread's current StrictMode policy unchanged.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 8:
                Callable callable = (Callable) target;
                ResultFuture.Completer completer = (ResultFuture.Completer) argument;
                try {
                    // An Exception thrown by call() completes the future with that exception
                    // instead of leaving run(); an Error is not caught and escapes.
                    Object result = callable.call();
                    ((ResultFuture.FutureCompleter) completer).outer.set(result);
                    return;
                } catch (Exception e) {
                    ((ResultFuture.FutureCompleter) completer).outer.setException(e);
                    return;
                }
            case 9:
                // From here on each case only casts the pair and hands it to a static method of
                // the named class; parameter order varies, for example case 12 passes WindowInsets
                // then Context.
                com.inmobi.ads.controllers.b_2.b((com.inmobi.ads.controllers.b_2) target, (AdMetaInfo) argument);
                return;
            case 10:
                com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2) target, (zc) argument);
                return;
            case 11:
                g6_2.c((g6_2) target, (String) argument);
                return;
            case 12:
                q3_2.a((WindowInsets) target, (Context) argument);
                return;
            case 13:
                v7_2.a((z1_2) target, (v7_2) argument);
                return;
            case 14:
                bm.c((bm) target, (IronSourceError) argument);
                return;
            case 15:
                fp.b((fp) target, (TestSuiteActivity) argument);
                return;
            case 16:
                gh.k((gh) target, (String) argument);
                return;
            case 17:
                on$c.d((Context) target, (en) argument);
                return;
            case 18:
                ph.f((ph) target, (LevelPlayAdInfo) argument);
                return;
            case 19:
                pn$a.c((en) target, (jn) argument);
                return;
            case 20:
                th.j((th) target, (uh) argument);
                return;
            case 21:
                vh.e((LevelPlayInitListener) target, (hh) argument);
                return;
            default:
                // Reached by every id outside 0 to 21.
                x5_2$a.b((View) target, (x5_2) argument);
                return;
        }
    }
}
