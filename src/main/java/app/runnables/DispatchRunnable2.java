/*
 * Runs one of eighteen deferred actions chosen by kind, so a caller can hand a single Runnable to
 * a handler or executor. Kind 0 logs a billing result's code and message, and kind 1 ends an
 * animation on the window puzzle screen. Kind 2 delivers an event to one subscriber. Every other
 * kind forwards payload and extra to a static method of an ad SDK class. Each case casts both
 * objects to the types it expects, so a pair that does not match the kind throws
 * ClassCastException when run.
 */
package app.runnables;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$k;
import com.inmobi.media.b8_2;
import com.inmobi.media.b9_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.e5_2;
import com.inmobi.media.e9_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.ib_2;
import com.inmobi.media.ie;
import com.inmobi.media.j8_2;
import com.inmobi.media.l9_2;
import com.ironsource.af;
import com.ironsource.cf;
import com.ironsource.ef;
import com.ironsource.gn;
import com.ironsource.jn;
import com.ironsource.kh;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ph;
import com.ironsource.pn;
import com.ironsource.rh;
import com.ironsource.vh$b;
import com.ironsource.zh;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayInitListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import errors.ErrorTypes;
import events.Event;
import events.EventSubscriber;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the case in run; any value above 16, and any negative value, falls to the default
     * case.
     */
    public final int kind;
    /**
     * The two arguments of the chosen action; their types depend entirely on kind.
     */
    public final Object payload;
    public final Object extra;

    /**
     * The argument order is payload, kind, extra, which is not the field order.
     */
    public DispatchRunnable2(Object payload, int kind, Object extra) {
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
                // Only the result's code and message fields are logged; ErrorTypes.name(17)
                // supplies the error type label.
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) e;
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.name(17) + " Response code: " + result.a + " Message: " + result.b);
                return;
            }
            case 1: {
                WindowPuzzleActivity activity = (WindowPuzzleActivity) p;
                AnimationDrawable drawable = (AnimationDrawable) e;
                // The animation is stopped first, and the bird2 view is then given the fixed
                // leaf_spider_1 image.
                drawable.stop();
                activity.bird2.setImageResource(R.drawable.leaf_spider_1);
                return;
            }
            case 2: {
                // Only the entry's key is used, cast to the subscriber; the entry's value is
                // ignored and the event comes from extra.
                Map.Entry entry = (Map.Entry) p;
                Event event = (Event) e;
                ((EventSubscriber) entry.getKey()).onEvent(event);
                return;
            }
            case 3:
                com.inmobi.ads.controllers.a_2.b((com.inmobi.ads.controllers.a_2) p, (ib_2) e);
                return;
            case 4:
                a_2$k.a((com.inmobi.ads.controllers.a_2) p, (WeakReference) e);
                return;
            case 5:
                b8_2.a((b8_2) p, (ie) e);
                return;
            case 6:
                e9_2.D((e9_2) p, (AdMetaInfo) e);
                return;
            case 7:
                h2_2.a((f2_2) p, (e5_2) e);
                return;
            case 8:
                // Here the payload is passed untyped as the first argument, with extra cast to the
                // class that owns the method.
                j8_2.a(p, (j8_2) e);
                return;
            case 9:
                l9_2.a((b9_2) p, (c9_2) e);
                return;
            case 10:
                af.i((af) p, (IronSourceError) e);
                return;
            case 11:
                cf.b((cf) p, (IronSourceError) e);
                return;
            case 12:
                ef.c((ef) p, (InterstitialAd) e);
                return;
            case 13:
                // Kind 13 casts payload to AdInfo and extra to the owning class, so the pair is
                // not in the target-first order of the other SDK cases.
                kh.g((AdInfo) p, (kh) e);
                return;
            case 14:
                ph.i((ph) p, (rh) e);
                return;
            case 15:
                pn.i((jn) p, (IronSourceError) e);
                return;
            case 16:
                vh$b.b((LevelPlayInitListener) p, (gn) e);
                return;
            // Reached for every kind not listed above; extra must be a String.
            default:
                zh.a((zh) p, (String) e);
                return;
        }
    }
}
