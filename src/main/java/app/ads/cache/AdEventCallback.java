package app.ads.cache;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Base callback for full-screen ad events that also receives paid events and rewards.
 */
public abstract class AdEventCallback extends FullScreenContentCallback
        implements OnPaidEventListener, OnUserEarnedRewardListener {
}
