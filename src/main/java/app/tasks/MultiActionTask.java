/*
 * Defers one of five static calls, each taking three arguments, chosen by the selector given to
 * the constructor. The three arguments are held as Object and cast back in run to the types the
 * chosen call needs, so a caller must pass them in that call's order. A mismatch shows up only
 * when run executes, as a ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;

import com.inmobi.media.o8_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.w8_2;
import com.ironsource.dj;
import com.ironsource.kh;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.vh;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.Map;

public final class MultiActionTask implements Runnable {
    public final int selector;
    public final Object first, second, third;

    public MultiActionTask(
        final Object first,
        final Object second,
        final Object third,
        final int selector
    ) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Selectors 0 to 3 pick a case; 4 or any other value, negatives included, runs the
        // default.
        switch (selector) {
            case 0:
                o8_2.a((o8_2) first, (w8_2) second, (ViewGroup) third);
                return;

            case 1:
                // The Map is passed raw, with no key or value types checked.
                rc_2.b((String) first, (Map) second, (tc_2) third);
                return;

            case 2:
                dj.Q((dj) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third);
                return;

            case 3:
                kh.k((IronSourceError) first, (AdInfo) second, (kh) third);
                return;

            default:
                vh.d((Context) first, (LevelPlayInitRequest) second, (LevelPlayInitListener) third);
        }
    }
}
