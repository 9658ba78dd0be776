/* Stand-in for Google Mobile Ads' AdSize (the SDK is not served here): a banner size in dp; the adaptive size is computed from the screen, offline. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int width;
    private final int height;

    /**
     * Unchecked; the SDK rejects invalid widths and heights.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A landscape anchored banner as wide as asked, its height a sixth of the screen's shorter
     * side, kept between 32 and 90 dp.
     */
    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float shortSideDp = Math.min(dm.widthPixels, dm.heightPixels) / dm.density;
        int height = Math.max(32, Math.min(90, Math.round(shortSideDp * 0.15f)));
        return new AdSize(widthDp, height);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
