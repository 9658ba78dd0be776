/*
 * Runs one of eighteen deferred actions selected by kind over a payload and an extra object. Kind
 * 0 logs a billing result, and kind 1 applies a refreshed purchase list to stored flags and
 * notifies the billing callback. Kinds 2 and 3 finish game-screen animations. Kind 4 runs a task
 * and completes its future. The remaining kinds forward both objects to static methods of ad SDK
 * classes. The caller must pair each kind with objects of the types its case casts to.
 */
package app.runnables;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.a1_2;
import com.inmobi.media.b7;
import com.inmobi.media.e9_2;
import com.inmobi.media.ib_2;
import com.ironsource.en;
import com.ironsource.g6_2;
import com.ironsource.jn;
import com.ironsource.kh;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ph;
import com.ironsource.pn;
import com.ironsource.th;
import com.unity3d.mediation.LevelPlayAdError;

import java.util.List;

import app.core.GamePrefs;
import app.game.listeners2.ParentSlideOutListener;
import concurrent.TaskFuture;
import errors.ErrorTypes;
import app.billing.AdManager;
import app.billing.BillingCallback;
import billing3.PurchaseInfo;

public final class MultiTaskRunnable2 implements Runnable {

    /**
     * Selects the case in run; values above 16 and negative values fall to the default case.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order is payload, kind, extra, which is not the field order.
     */
    public MultiTaskRunnable2(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int k = kind;
        Object e = extra;
        Object p = payload;
        switch (k) {
            case 0: {
                // Same log line shape as the other billing error runnables; only the label from
                // ErrorTypes.name differs.
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) e;
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.name(15) + " Response code: " + result.a + " Message: " + result.b);
                return;
            }
            case 1: {
                // Nothing is cleared on this path, unlike the purchase-updated path in
                // MiscTaskRunnable: an empty list marks nothing and still fires
                // onPurchasesRefreshed.
                BillingConnector connector = (BillingConnector) p;
                List purchases = (List) e;
                AdManager.PurchaseListener listener = (AdManager.PurchaseListener) connector.eventListener;
                // A removeads_playpass purchase marks the app bought, marks the pass and ends the
                // loop, so any full_version entry after it is not looked at.
                for (PurchaseInfo purchase : (List<PurchaseInfo>) purchases) {
                    String sku = purchase.sku;
                    boolean isPlayPass = sku.equalsIgnoreCase("removeads_playpass");
                    AdManager adm = listener.adManager;
                    if (isPlayPass) {
                        adm.prefs.markBought();
                        GamePrefs.setPassed(listener.context, true);
                        Log.e("IapBillingManager", "ITEM_SKU_ADREMOVAL_HINT");
                        break;
                    }
                    // full_version marks the app bought (BUY = 1).
                    if (sku.equalsIgnoreCase("full_version")) {
                        adm.prefs.markBought();
                        Log.e("IapBillingManager", "ITEM_SKU_ADREMOVAL");
                    }
                }
                // Called whether or not any entry matched; skipped only when no callback is set.
                BillingCallback cb = listener.callback;
                if (cb != null) {
                    cb.onPurchasesRefreshed();
                }
                return;
            }
            case 2: {
                SequenceMatchPuzActivity.DragListener dragListener = (SequenceMatchPuzActivity.DragListener) p;
                View view = (View) e;
                // Full opacity is restored on the dragged view even when its parent is not a
                // ConstraintLayout.
                view.setAlpha(1.0F);
                // The casts assume the view is an ImageView and that its parent has at least two
                // children, with an ImageView at index 0.
                if (view.getParent() instanceof ConstraintLayout) {
                    Drawable drawable = ((ImageView) view).getDrawable();
                    SequenceMatchPuzActivity activity = dragListener.activity;
                    // slide the parent in from below, showing the dragged image in its first child
                    Animation animation = new TranslateAnimation(0.0F, 0.0F, 2000.0F, 0.0F);
                    // The animation moves the parent from 2000 pixels below its place to rest over
                    // 2000 ms.
                    animation.setDuration(2000L);
                    ((ConstraintLayout) view.getParent()).getChildAt(1).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) view.getParent()).getChildAt(0).setVisibility(View.VISIBLE);
                    ((ImageView) ((ConstraintLayout) view.getParent()).getChildAt(0)).setImageDrawable(drawable);
                    ((ConstraintLayout) view.getParent()).startAnimation(animation);
                    // The listener receives the activity and the dragged view.
                    animation.setAnimationListener(new ParentSlideOutListener(activity, view));
                }
                return;
            }
            // Stops the animation and leaves the view showing the fixed duck_happy image.
            case 3:
                ((AnimationDrawable) p).stop();
                ((ImageView) e).setImageResource(R.drawable.duck_happy);
                return;
            case 4: {
                Runnable runnable = (Runnable) p;
                TaskFuture.Callback callback = (TaskFuture.Callback) e;
                // On a normal return the future is completed with null. Any Exception from the
                // task is stored in the future instead, so the failure reaches whoever waits on it
                // rather than the thread running this. The callback must be a TaskFuture.Completer
                // or the cast fails.
                try {
                    runnable.run();
                    ((TaskFuture.Completer) callback).future.set(null);
                } catch (Exception ex) {
                    ((TaskFuture.Completer) callback).future.setException(ex);
                }
                return;
            }
            // Kinds 5 to 16 and the default each forward the pair to one SDK static method.
            case 5:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) p, (ib_2) e);
                return;
            case 6:
                com.inmobi.ads.controllers.c_2.y((com.inmobi.ads.controllers.c_2) p, (AdMetaInfo) e);
                return;
            case 7:
                com.inmobi.ads.controllers.e_2.j((com.inmobi.ads.controllers.e_2) p, (InMobiAdRequestStatus) e);
                return;
            case 8:
                a1_2.b((com.inmobi.media.g_2) p, (String) e);
                return;
            case 9:
                b7.a((b7) p, (Context) e);
                return;
            case 10:
                e9_2.A((e9_2) p, (AdMetaInfo) e);
                return;
            case 11:
                g6_2.b((g6_2) p, (IronSourceError) e);
                return;
            case 12:
                kh.i((AdInfo) p, (kh) e);
                return;
            case 13:
                LevelPlayNativeAd.e((LevelPlayNativeAd) p, (AdInfo) e);
                return;
            case 14:
                ph.m((ph) p, (LevelPlayAdError) e);
                return;
            case 15: {
                // Here the extra is passed as the first argument and the payload as the second.
                jn source = (jn) p;
                pn.f((en) e, source);
                return;
            }
            case 16:
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) p, (String) e);
                return;
            // Reached for any kind above 16 or below 0.
            default:
                th.i((AdInfo) p, (th) e);
                return;
        }
    }
}
