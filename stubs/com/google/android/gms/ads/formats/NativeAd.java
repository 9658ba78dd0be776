// Stand-in for Google Mobile Ads' NativeAd (outside code): only the members that ads/inmobi/mediation/InMobiNativeImage uses.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract double getScale();

        public abstract Uri getUri();
    }
}
