/*
 * Packs a deferred call into a Runnable that can be posted to a handler or executor. The
 * constructor stores an integer kind plus two untyped slots, and run() casts target and argument
 * to whatever that kind expects. Callers must pair each kind with matching object types, because a
 * mismatch only shows up as a ClassCastException when the runnable executes. The game-screen kinds
 * touch views and a sound player, and Android views must be used from the UI thread.
 */
package app.runnables;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;

import app.billing.BillingListener;
import app.peldevel.DuckSequenceFragment;
import banner.BannerEvent;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.i8_2;
import com.inmobi.media.ib_2;
import com.inmobi.media.kd;
import com.ironsource.bm;
import com.ironsource.e6_2;
import com.ironsource.gn;
import com.ironsource.kh;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sp;
import com.ironsource.th;
import com.ironsource.vh$a;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayInitListener;

import intents.IntentHelper;

import java.util.List;

import concurrent.TaskExecutor;

// Runs one of several deferred actions, chosen by kind
public final class ChickFrameRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 15 each have their own case, and any other value
     * falls through to the call after the switch.
     */
    public final int kind;
    /**
     * Cast per kind. For kind 0, target and argument are the BillingConnector and the purchase
     * list; for kind 1, they are the activity and the Animation to start.
     */
    public final Object target;
    public final Object argument;

    public ChickFrameRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BillingConnector connector = (BillingConnector)this.target;
                List list = (List)this.argument;
                // The listener is read when run() executes, not when the runnable was created. A
                // listener cleared in between is skipped by the null check instead of receiving
                // the list.
                BillingListener listener = ((BillingCallbacks)connector.callbacks).listener;
                if (listener != null) {
                    listener.onPurchasesUpdated(list);
                }
                return;
            }
            case 1: {
                WhichDoesNotBelongsShelvesActivity whichDoesNotBelogsShelveActivity = (WhichDoesNotBelongsShelvesActivity)this.target;
                Animation chickFrame = (Animation)this.argument;
                // When the activity is paused or not yet initialized, the animation still
                // restarts. The sound is replayed only if the screen is not paused, so a paused
                // screen stays silent.
                if (whichDoesNotBelogsShelveActivity.paused || !whichDoesNotBelogsShelveActivity.initialized) {
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).binding.animatedView.setVisibility(View.VISIBLE);
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).binding.animatedView.clearAnimation();
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).binding.animatedView.startAnimation(chickFrame);
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).soundPlayer.stop();
                    if (!whichDoesNotBelogsShelveActivity.paused) {
                        ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).soundPlayer.play(R.raw.remove_the_sand_from_the_tray);
                    }
                } else {
                    // Reached only while initialized is true and the screen is not paused.
                    // Clearing the flag sends later runs into the branch above, and here the sound
                    // restarts before the animation.
                    whichDoesNotBelogsShelveActivity.initialized = false;
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).soundPlayer.stop();
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).soundPlayer.play(R.raw.remove_the_sand_from_the_tray);
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).binding.animatedView.setVisibility(View.VISIBLE);
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).binding.animatedView.clearAnimation();
                    ((WhichDoesNotBelongsShelvesActivity)whichDoesNotBelogsShelveActivity).binding.animatedView.startAnimation(chickFrame);
                }
                return;
            }
            case 2: {
                DuckSequenceFragment duckSequenceFragment = (DuckSequenceFragment)this.target;
                AnimationDrawable animationDrawable = (AnimationDrawable)this.argument;
                int INITIAL_STEP = DuckSequenceFragment.INITIAL_STEP;
                // Ends the duckling sequence: the running AnimationDrawable is stopped and the
                // view switches to the static happy image.
                animationDrawable.stop();
                ((DuckSequenceFragment)duckSequenceFragment).binding.ducklingImage.setImageResource(R.drawable.duckling_happy);
                return;
            }
            case 3: {
                Runnable runnable = (Runnable)this.target;
                TaskExecutor.Job job = (TaskExecutor.Job)this.argument;
                // Wraps a task: any Exception from the runnable goes to the job owner's
                // reportError and is then rethrown, so the caller still sees the failure.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskExecutor.ErrorReporter)job).owner.reportError(e);
                    throw e;
                }
            }
            // Kind 4 ignores target and hands only the Intent to IntentHelper.
            case 4: {
                IntentHelper.handleIntent((Intent)this.argument);
                return;
            }
            // Kinds 5 to 15 just forward the two slots to a static helper and do no checks of
            // their own. In kinds 11, 14 and 15, target holds the AdInfo or error and argument
            // holds the object passed second.
            case 5: {
                InMobiBanner.a((InMobiBanner)this.target, (BannerEvent)this.argument);
                return;
            }
            case 6: {
                a_2$e.a((i8_2)this.target, (com.inmobi.ads.controllers.a_2)this.argument);
                return;
            }
            case 7: {
                ib_2.a((ib_2)this.target, (String)this.argument);
                return;
            }
            case 8: {
                kd.a((kd)this.target, this.argument);
                return;
            }
            case 9: {
                bm.b((bm)this.target, (RewardedAd)this.argument);
                return;
            }
            case 11: {
                kh.m((AdInfo)this.target, (kh)this.argument);
                return;
            }
            case 12: {
                LevelPlayNativeAd.b((LevelPlayNativeAd)this.target, (IronSourceError)this.argument);
                return;
            }
            case 13: {
                sp.b((sp)this.target, (String)this.argument);
                return;
            }
            case 14: {
                th.l((IronSourceError)this.target, (th)this.argument);
                return;
            }
            case 15: {
                th.p((AdInfo)this.target, (th)this.argument);
                return;
            }
            // Kind 10 sits after 15 in the switch; the order of case labels does not change which
            // one matches.
            case 10: {
                e6_2.c((e6_2)this.target, (IronSourceError)this.argument);
                return;
            }
        }
        // Reached only when kind matches no case, since every case above returns or throws.
        vh$a.c((LevelPlayInitListener)this.target, (gn)this.argument);
    }
}
