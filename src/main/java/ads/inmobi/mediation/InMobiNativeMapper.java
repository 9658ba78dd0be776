/*
 * Adapts an InMobi native ad to the unified native ad mapper. A click is passed to the InMobi ad
 * so it reports the click and opens its landing page, and starting or stopping view tracking
 * resumes or pauses that ad. Each callback reads the ad from nativeHolder.value and casts it, so
 * the holder must contain an InMobiNative before any of these callbacks run.
 */
package ads.inmobi.mediation;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.inmobi.ads.InMobiNative;

import java.util.Map;

import t1.CellPath;

public final class InMobiNativeMapper extends UnifiedNativeAdMapper {
    public final CellPath nativeHolder;
    public final y5.ImageLoader imageLoader;
    public final boolean mediaFlag;
    public final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> loadCallback;

    public InMobiNativeMapper(CellPath inMobiNative, Boolean bool, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback, y5.ImageLoader loader) {
        nativeHolder = inMobiNative;
        mediaFlag = bool;
        loadCallback = mediationAdLoadCallback;
        imageLoader = loader;
        // Tells the mapper that the adapter records impressions itself, so the SDK does not record
        // them automatically.
        this.setOverrideImpressionRecording(true);
    }

    @Override
    public final void handleClick(View view) {
        ((InMobiNative) nativeHolder.value).reportAdClickAndOpenLandingPage();
    }

    @Override
    public final void trackViews(View view, Map<String, View> map, Map<String, View> map2) {
        ((InMobiNative) nativeHolder.value).resume();
    }

    @Override
    public final void untrackView(View view) {
        ((InMobiNative) nativeHolder.value).pause();
    }
}
