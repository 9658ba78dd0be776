/*
 * Pairs a native ad mapper with one image URI as a listener object; it only stores the two values
 * it is given.
 */
package ads.inmobi.mediation;

import android.net.Uri;

public final class ImageLoadCallback implements PostDisconnectTask.Listener {
    public final InMobiNativeMapper mapper;
    public final Uri uri;

    public ImageLoadCallback(InMobiNativeMapper inMobiNativeMapper, Uri uri) {
        this.mapper = inMobiNativeMapper;
        this.uri = uri;
    }
}
