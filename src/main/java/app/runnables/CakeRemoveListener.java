/*
 * Adapts one object to several callback interfaces (sticker, fireworks, rewarded ads, Firebase
 * task success, billing and two ironSource ones) by casting the stored target to whatever type
 * each callback needs. Nothing checks the target's type at construction, so each instance must be
 * paired with the callbacks it will actually receive. The billing handler logs every response
 * code, and for codes 1 to 8 it also posts a runnable to the main handler. The reward and
 * completion paths hand the work to the owning screen.
 */
package app.runnables;

import android.view.View;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.oddoneout.OddOneOutActivity;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.kf;
import com.ironsource.ob_2;
import com.ironsource.sb_2;
import com.ironsource.w_2;
import com.ironsource.y_2;

import app.ads.queue.AdHolder;
import app.fireworks.FireworkView;

import app.game.OddOneOutControls;
import app.binding.DialogLayoutFactory;
import billing.BillingType;
import billing3.BillingResponseError;
import font.DelayedDropRunnable;
import match3.MatchResultNavigator;
import messaging.PurchaseTask;

import java.util.List;

/**
 * Shared callback for several listener types; {@code tag} picks the screen
 * that {@link #onComplete()} acts on.
 */
public final class CakeRemoveListener
        implements StickerView.StickerListener,
        FireworkView.FinishListener,
        OnUserEarnedRewardListener,
        OnSuccessListener,
        y_2, sb_2 {
    /**
     * Only onComplete reads this; every other callback ignores it.
     */
    public final int tag;
    /**
     * Held as Object and cast separately in each callback, so a wrong type shows up only as a
     * ClassCastException when that callback fires.
     */
    public final Object target;
    /**
     * The type of target must match the callback invoked, since each method casts it to its own
     * type; tag matters only to onComplete.
     */
    public CakeRemoveListener(final int tag, final Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Delegates to a static helper on the target's class, passing the target itself and the
     * request.
     */
    @Override
    public final com.ironsource.v_2 a(final w_2 request) {
        return kf.i(((kf) target), request);
    }

    // Logs the billing response; error codes are also reported on the UI thread.
    public final void handlePurchaseResult(final BillingResult res, final List pList) {
        // Throws ClassCastException unless the listener was built with a BillingConnector target.
        final var bc = ((BillingConnector) target);
        // Example: code 2 logs the network message and posts a MultiTaskRunnable built with the
        // connector, flag 0 and the result. Codes -3, -1 and any unlisted code only log and post
        // nothing.
        switch (res.getResponseCode()) {
            case -3:
            case -1:
                bc.log("Initialization error: service disconnected/timeout. Trying to reconnect...");
                break;
            case 0:
                // A success with a null list is ignored; otherwise the whole list is processed as
                // the combined type, with false as the last argument.
                if (pList != null) {
                    bc.processPurchases(BillingType.COMBINED, pList, false);
                }
                break;
            case 1:
                bc.log("User pressed back or canceled a dialog. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new DelayedDropRunnable(bc, 1, res));
                break;
            case 2:
                bc.log("Network connection is down. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new MultiTaskRunnable(bc, 0, res));
                break;
            case 3:
                bc.log("Billing API version is not supported for the type requested. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new BillingErrorLogRunnable(bc, res, 0));
                break;
            case 4:
                bc.log("Requested product is not available for purchase. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new DispatchRunnable(bc, 0, res));
                break;
            case 5:
                bc.log("Invalid arguments provided to the API. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new BillingFallbackLogRunnable(bc, res, 0));
                break;
            case 6:
                bc.log("Fatal error during the API action. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new MultiTaskRunnable2(bc, 0, res));
                break;
            case 7:
                bc.log("Failure to purchase since item is already owned. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new ViewTaskRunnable(bc, 0, res));
                break;
            case 8:
                bc.log("Failure to consume since item is not owned. Response code: " + res.getResponseCode());
                BillingConnector.mainHandler().post(new DispatchRunnable2(bc, 0, res));
                break;
            default:
                // Unlisted codes are wrapped, together with the debug message, into an error
                // object whose string form is appended to the log.
                bc.log("Initialization error: " + new BillingResponseError(res.getDebugMessage(), res.getResponseCode()));
        }
    }

    @Override
    public final void onSuccess(final Object object) {
        final var fm = ((FirebaseMessaging) target);
        final var patch = (PurchaseTask) object;
        // Scheduling needs both the messaging instance's check to pass and at least one item
        // waiting at the head of the task's store.
        if (fm.e() && patch.store.peek() != null) {
            boolean running;
            // The flag is read while holding the task's own monitor, matching any code that
            // synchronizes on the same task.
            synchronized (patch) {
                running = patch.running;
            }

            if (!running) {
                // Schedules with zero delay only when the task is not already running, so a
                // success that arrives mid-run does not start a second run.
                patch.schedule(0L);
            }
        }
    }

    @Override
    public final void onComplete() {
        // tag 3 is the match-3 screen, any other tag the odd-one-out screen
        switch (tag) {
            case 3: {
                final Match3Activity activity = (Match3Activity) target;
                activity.binding.rewardView.setVisibility(View.GONE);
                // A freshly inflated dialog layout and a navigator built from this activity are
                // passed to the rewarded-ad show call.
                activity.rewardAds.show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity, new MatchResultNavigator(activity));
                break;
            }
            default: {
                // Any tag other than 3, including 0 or negative values, lands here and requires an
                // OddOneOutActivity target.
                final var activity = (OddOneOutActivity) target;
                activity.binding.rewardView.setVisibility(View.GONE);
                activity.rewardAds.show(DialogLayoutFactory.inflate(activity.getLayoutInflater()), activity, new OddOneOutControls(activity));
            }
        }

    }

    /**
     * Only forwards the reward to the callback of the screen that shows the ad (target is its AdHolder).
     */
    @Override
    public final void onUserEarnedReward(final RewardItem reward) {
        ((AdHolder) target).callback.onUserEarnedReward(reward);
    }

    @Override
    public final void a(final ob_2 event) {
        // Same pattern as the other interface method: a static helper receives the target and the
        // event.
        com.ironsource.sdk.controller.v_2.c((com.ironsource.sdk.controller.v_2) target, event);
    }
}
