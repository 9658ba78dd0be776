package app.effects;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.queue.AdHolder;

/**
 * Listener shared by several screens; the int picks the step it runs.
 */
public final class EffectTouchListener implements OnPaidEventListener {
    public final int kind;
    public final Object target;

    public EffectTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 3:
                // A paid rewarded ad: the screen that showed it logs the value.
                AdHolder holder = (AdHolder) target;
                if (holder.callback != null) {
                    holder.callback.onPaidEvent(adValue);
                }
                break;
            default:
                break;
        }
    }
}
