/*
 * Holds one deferred action as an integer id plus untyped target and argument, and run() casts
 * both to the types the chosen id expects. The low ids log billing failures or a missing product,
 * check a purchase, start an animation, and restore a dragged item after a rejected drop. Others
 * finish a puzzle round when three slots are filled, stop a frame animation, and update a lion
 * puzzle slot for a dropped piece. The higher ids pass the pair to static methods of other
 * classes. No check happens when the object is built, so a mismatched id and pair fails only when
 * run() executes, with ClassCastException.
 */
package app.runnables;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u0_2;

import app.peldevel.LionPuzzleFragment;

import billing3.PurchaseInfo;

import com.android.billingclient.api.BillingResult;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.ValvaTraPuzzle.ValvaTraPuzzle;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.inmobi.media.rb_2;
import com.inmobi.media.tb_2;
import com.ironsource.gh;
import com.ironsource.gn;
import com.ironsource.kh;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.ph;
import com.ironsource.th;
import com.ironsource.vh;
import com.ironsource.xf;
import com.ironsource.xk;
import com.ironsource.yp;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import errors.ErrorTypes;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Runs one of several deferred billing, game and ad actions, selected by {@link #caseId}.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 17 have their own cases, and any other value, negatives
     * included, goes to the default branch, which needs a yp target and an xk array.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, id, argument; values are stored as given, unchecked.
     */
    public MultiTaskRunnable(Object target, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                BillingConnector billingConnector = (BillingConnector) target;
                BillingResult billingResult = (BillingResult) argument;
                String debugMessage = billingResult.getDebugMessage();
                int responseCode = billingResult.getResponseCode();
                // The cast fails if the connector's listener is not a BillingConnector.EventListener.
                // getClass() on the next line throws NullPointerException when the listener is
                // null, so a connector with no listener fails here before anything is logged.
                BillingConnector.EventListener listener = (BillingConnector.EventListener) billingConnector.eventListener;
                listener.getClass();
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.nameOf(11) + " Response code: " + responseCode + " Message: " + debugMessage);
                return;
            case 1:
                BillingConnector billingConnector2 = (BillingConnector) target;
                String productId = (String) argument;
                BillingConnector.EventListener listener2 = (BillingConnector.EventListener) billingConnector2.eventListener;
                // The message is assembled from the product id and two fixed texts, since this
                // case receives only the id and no BillingResult.
                String message = u0_2.f("The product id: ", productId, " doesn't seem to exist on Play Console");
                listener2.getClass();
                // Response code 99 is written as fixed text because no BillingResult is available
                // here.
                Log.d("BillingConnector", "Error type: " + ErrorTypes.nameOf(3) + " Response code: 99 Message: " + message);
                return;
            case 2:
                BillingConnector billingConnector3 = (BillingConnector) target;
                PurchaseInfo item = (PurchaseInfo) argument;
                BillingConnector.EventListener listener3 = (BillingConnector.EventListener) billingConnector3.eventListener;
                listener3.getClass();
                // Both calls are null checks only; with a listener and a purchase present this
                // case has no further effect.
                item.getClass();
                return;
            case 3:
                View animatedView = (View) target;
                Animation animation = (Animation) argument;
                int defaultValue = LostObjectPeekaboo.DEFAULT_VALUE;
                // Starts the given animation on the given view; both must be non-null or this
                // throws NullPointerException.
                animatedView.startAnimation(animation);
                return;
            case 4:
                RopeWayActivity.DragListener dragListener = (RopeWayActivity.DragListener) target;
                DragEvent dragEvent = (DragEvent) argument;
                // These getClass() calls, here and on the activity below, act as null checks, so a
                // missing listener or activity throws NullPointerException before the drop result
                // is read.
                dragListener.getClass();
                int noId = RopeWayActivity.NO_ID;
                RopeWayActivity ropeWayActivity = dragListener.activity;
                ropeWayActivity.getClass();
                // A drop that was not accepted shows the dragged item again.
                if (!dragEvent.getResult()) {
                    // draggedView must already be set; an accepted drop leaves its visibility
                    // untouched.
                    ropeWayActivity.draggedView.setVisibility(View.VISIBLE);
                }
                return;
            case 5:
                ValvaTraPuzzle valvaTraPuzzle = (ValvaTraPuzzle) target;
                ((ImageView) valvaTraPuzzle.binding.hippoLayout.getChildAt(3)).setImageResource(R.drawable.sort_hippo_ex1);
                ArrayList<ConstraintLayout> slots = valvaTraPuzzle.slots;
                // The round only finishes once the second child of each of the
                // first three slots is showing. The slot list must therefore hold at least three
                // layouts, and each must have at least two children, or get() and getChildAt()
                // fail.
                if (slots.get(0).getChildAt(1).getVisibility() == View.VISIBLE && slots.get(1).getChildAt(1).getVisibility() == View.VISIBLE && slots.get(2).getChildAt(1).getVisibility() == View.VISIBLE) {
                    // finishRound runs before startNextRound; failing any slot check returns with
                    // only the hippo image changed.
                    valvaTraPuzzle.finishRound();
                    Log.i("tag", "resuming is called");
                    valvaTraPuzzle.startNextRound();
                    return;
                }
                return;
            case 6:
                WindowPuzzleActivity windowPuzzleActivity = (WindowPuzzleActivity) target;
                AnimationDrawable animationDrawable = (AnimationDrawable) argument;
                int defaultState = WindowPuzzleActivity.DEFAULT_STATE;
                windowPuzzleActivity.getClass();
                // Stops the frame animation, then puts a fixed image on bird3; the activity's
                // bird3 view must exist or this throws.
                animationDrawable.stop();
                windowPuzzleActivity.bird3.setImageResource(R.drawable.leaf_spider_1);
                return;
            case 7:
                LionPuzzleFragment.SlotDragListener pieceDragListener = (LionPuzzleFragment.SlotDragListener) target;
                View view = (View) argument;
                int step = pieceDragListener.outer.patternType;
                // Pattern types 1 and 4 show image index 1 on the dropped piece, and types 2 and 3
                // show image index 0. Any other type returns without sound or any change.
                if (step != 1 && step != 4) {
                    if (step == 2 || step == 3) {
                        ImageView imageView = (ImageView) view;
                        // The sound plays for any valid type, even when the view's id matches none
                        // of p1 to p7. In that case no piece image changes, but the step still
                        // advances.
                        pieceDragListener.outer.soundPlayer.play(R.raw.wordpop);
                        int id = imageView.getId();
                        if (id == R.id.p1) {
                            // Each piece id p1 to p7 maps to one slot view; types 2 and 3 always
                            // use entry 0, so sequenceDrawables must not be empty.
                            pieceDragListener.outer.slotOne.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        } else if (id == R.id.p2) {
                            pieceDragListener.outer.slotTwo.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        } else if (id == R.id.p3) {
                            pieceDragListener.outer.slotThree.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        } else if (id == R.id.p4) {
                            pieceDragListener.outer.slotFour.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        } else if (id == R.id.p5) {
                            pieceDragListener.outer.slotFive.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        } else if (id == R.id.p6) {
                            pieceDragListener.outer.slotSix.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        } else if (id == R.id.p7) {
                            pieceDragListener.outer.slotSeven.setImageResource(pieceDragListener.outer.sequenceDrawables.get(0).intValue());
                        }
                        // advanceStep runs once per handled drop, after any slot image is set.
                        pieceDragListener.outer.advanceStep();
                        return;
                    }
                    return;
                }
                // Shared path for types 1 and 4. sequenceDrawables must hold at least two entries here.
                ImageView imageView2 = (ImageView) view;
                pieceDragListener.outer.soundPlayer.play(R.raw.wordpop);
                int id2 = imageView2.getId();
                // Example: with pattern type 4 and a dropped view whose id is p3, slotThree shows
                // sequenceDrawables entry 1 and then the step advances.
                if (id2 == R.id.p1) {
                    pieceDragListener.outer.slotOne.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                } else if (id2 == R.id.p2) {
                    pieceDragListener.outer.slotTwo.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                } else if (id2 == R.id.p3) {
                    pieceDragListener.outer.slotThree.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                } else if (id2 == R.id.p4) {
                    pieceDragListener.outer.slotFour.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                } else if (id2 == R.id.p5) {
                    pieceDragListener.outer.slotFive.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                } else if (id2 == R.id.p6) {
                    pieceDragListener.outer.slotSix.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                } else if (id2 == R.id.p7) {
                    pieceDragListener.outer.slotSeven.setImageResource(pieceDragListener.outer.sequenceDrawables.get(1).intValue());
                }
                // As in the other branch, the step advances even when the id matches none of p1 to
                // p7.
                pieceDragListener.outer.advanceStep();
                return;
            case 8:
                // From here on each case only casts the pair and hands it to a static method of
                // the named class; parameter order varies, for example case 13 passes AdInfo then
                // kh and case 17 an InitListener then gn.
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (JSONObject) argument);
                return;
            case 9:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) target, (RelativeLayout) argument);
                return;
            case 10:
                rb_2.a((rb_2) target, (tb_2) argument);
                return;
            case 11:
                gh.j((gh) target, (LevelPlayBannerAdViewListener) argument);
                return;
            case 12:
                gh.f((gh) target, (LevelPlayAdError) argument);
                return;
            case 13:
                kh.l((AdInfo) target, (kh) argument);
                return;
            case 14:
                ph.l((ph) target, (String) argument);
                return;
            case 15:
                th.s((AdInfo) target, (th) argument);
                return;
            case 16:
                vh.f((LevelPlayInitListener) target, (gn) argument);
                return;
            case 17:
                xf.c((InitListener) target, (gn) argument);
                return;
            default:
                // Reached by every id outside 0 to 17; the argument must be an xk array, not a
                // single xk.
                yp.i((yp) target, (xk[]) argument);
                return;
        }
    }
}
