/*
 * Initialization listener that ignores the result, used by BannerAds where only starting the SDK
 * matters.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    @Override public final void onInitializationComplete(InitializationStatus status) {}
}
