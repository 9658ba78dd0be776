package app.runnables;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.queue.AdHolder;
import app.fireworks.FireworkView;

/**
 * Listener shared by several screens; the int picks the step it runs.
 */
public final class CompletionCallback implements OnPaidEventListener, FireworkView.FinishListener {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 6:
                // A paid interstitial: the screen that showed it logs the value.
                AdHolder holder = (AdHolder) target;
                if (holder.callback != null) {
                    holder.callback.onPaidEvent(adValue);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            default:
                break;
        }
    }
}
