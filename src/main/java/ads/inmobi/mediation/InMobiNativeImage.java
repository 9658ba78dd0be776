/*
 * Presents a drawable and its source URI as a native ad image; the getters return the constructor
 * values unchanged, and every instance reports a fixed scale of 1.0.
 */
package ads.inmobi.mediation;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class InMobiNativeImage extends NativeAd.Image {

    public final double scale;
    public final Drawable drawable;
    public final Uri uri;

    public InMobiNativeImage(Drawable drawable, Uri uri) {
        this.drawable = drawable;
        this.uri = uri;
        scale = 1.0;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
