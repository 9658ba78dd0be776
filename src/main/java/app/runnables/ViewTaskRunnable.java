/*
 * Runs one of thirteen deferred actions chosen by kind over two objects. Kind 0 logs a billing
 * result, and kinds 1 to 3 set final view and animation states. Kinds 4 and 5 run work and pass on
 * its failures. The rest forward both objects to static methods of ad SDK classes, always first
 * before second.
 */
package app.runnables;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.w0_2$c;
import com.ironsource.g6_2;
import com.ironsource.kh;
import com.ironsource.lh;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.xl;
import com.unity3d.ironsourceads.banner.BannerAdView;

import async.ResultTask;
import concurrent.TaskFuture;
import errors.ErrorTypes;

public final class ViewTaskRunnable implements Runnable {

    /**
     * Selects the case in run; values above 11 and negative values fall to the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second.
     */
    public ViewTaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int k = kind;
        Object s = second;
        Object f = first;
        switch (k) {
            case 0: {
                // ErrorTypes.name(16) gives the label; the code and message come from the result.
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) s;
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.name(16) + " Response code: " + result.a + " Message: " + result.b);
                return;
            }
            case 1: {
                View v1 = (View) f;
                View v2 = (View) s;
                // The first view must carry a non-null tag, or this call throws; in either branch
                // the second view ends at full opacity.
                if (v1.getTag().equals(-1)) {
                    v2.setAlpha(1);
                } else {
                    v2.setAlpha(1);
                }
                return;
            }
            // Stops both animations; nothing else changes on screen.
            case 2:
                ((AnimationDrawable) f).stop();
                ((AnimationDrawable) s).stop();
                return;
            // Stops the animation and shows the fixed mimi image in the view.
            case 3:
                ((AnimationDrawable) f).stop();
                ((ImageView) s).setImageResource(R.drawable.mimi);
                return;
            case 4: {
                Runnable runnable = (Runnable) f;
                TaskFuture.Callback callback = (TaskFuture.Callback) s;
                // The future is not completed when the task returns normally; only a thrown
                // Exception is stored in it.
                try {
                    runnable.run();
                } catch (Exception ex) {
                    ((TaskFuture.Completer) callback).future.setException(ex);
                }
                return;
            }
            case 5: {
                ResultTask task = (ResultTask) f;
                TaskCompletionSource source = (TaskCompletionSource) s;
                // The value returned by call becomes the task's result, and an Exception thrown by
                // call becomes the task's error.
                try {
                    source.setResult(task.call());
                } catch (Exception ex) {
                    source.setException(ex);
                }
                return;
            }
            case 6:
                com.inmobi.ads.controllers.c_2.z((com.inmobi.ads.controllers.c_2) f, (AdMetaInfo) s);
                return;
            // For this kind the second object is a byte array.
            case 7:
                com.inmobi.ads.controllers.e_2.p((com.inmobi.ads.controllers.e_2) f, (byte[]) s);
                return;
            case 8:
                com.inmobi.ads.controllers.e_2.k((com.inmobi.ads.controllers.e_2) f, (String) s);
                return;
            case 9:
                w0_2$c.a((Context) f, (w0_2$c) s);
                return;
            case 10:
                g6_2.c((g6_2) f, (BannerAdView) s);
                return;
            case 11:
                kh.h((kh) f, (lh) s);
                return;
            // Reached for any kind above 11 or below 0; the second object must be an
            // IronSourceError.
            default:
                xl.h((xl) f, (IronSourceError) s);
                return;
        }
    }
}
