/*
 * Defers one of four three-argument static calls picked by the selector. The arguments are stored
 * as Object and cast back in run to the types the chosen call expects. Selectors 0 to 2 pick the
 * first three cases and any other value the last.
 */
package app.tasks;

import android.view.View;
import android.widget.FrameLayout;

import com.inmobi.media.d6_2;
import com.inmobi.media.ib_2;
import com.ironsource.cd;
import com.ironsource.e6_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.th;
import com.ironsource.uf;
import com.ironsource.y4_2;

public final class ThreeArgTask implements Runnable {
    public final int selector;

    /** Generalized arguments. */
    public final Object first, second, third;

    public ThreeArgTask(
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
        switch (selector) {
            case 0:
                // A cast accepts null, so a missing argument reaches the called method as null
                // instead of failing here.
                d6_2.a((d6_2) first, (ib_2) second, (android.content.Context) third);
                return;

            case 1:
                e6_2.b((e6_2) first, (uf) second, (cd) third);
                return;

            case 2:
                th.h((AdInfo) first, (th) second, (Placement) third);
                return;

            default:
                y4_2.I((y4_2) first, (View) second, (FrameLayout.LayoutParams) third);
                return;
        }
    }
}
