// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper (outside code): only the members that ads/inmobi/mediation/InMobiNativeMapper uses.
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.Map;

public class UnifiedNativeAdMapper {
    /**
     * Dropped here; the SDK stores it.
     */
    public void setOverrideImpressionRecording(boolean override) {
    }

    public void setMediaContentAspectRatio(float ratio) {
    }

    public void handleClick(View view) {
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }
}
