/*
 * Defers one of five three-argument static calls, chosen by the selector passed to the
 * constructor. The arguments are stored as Object in call order and cast back only in run, so a
 * wrong type fails with ClassCastException when run executes, not at construction. Selectors 0 to
 * 3 map to the first four cases, and any other value goes to the default.
 */
package app.tasks;

import android.os.Handler;

import com.inmobi.media.f2_2;
import com.inmobi.media.fb_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.w6;
import com.ironsource.e4_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.th;
import com.ironsource.xf;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

import org.json.JSONObject;

public final class ServiceTask implements Runnable {
    public final int selector;

    /** Generalized arguments. */
    public final Object first, second, third;

    public ServiceTask(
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
                fb_2.a((fb_2) first, (w6) second, (JSONObject) third);
                return;

            case 1:
                // The target here is a static method on a nested class, called with a Handler as
                // its last argument.
                h2_2.b_2.a((f2_2) first, (h2_2.b_2) second, (Handler) third);
                return;

            case 2:
                e4_2.b((e4_2) first, (ImpressionDataListener) second, (ImpressionData) third);
                return;

            case 3:
                th.k((AdInfo) first, (th) second, (Placement) third);
                return;

            default:
                xf.d((InitRequest) first, (android.content.Context) second, (InitListener) third);
                return;
        }
    }
}
