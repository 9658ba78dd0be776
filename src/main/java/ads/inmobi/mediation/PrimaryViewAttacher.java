/*
 * Builds the native ad's primary view at the container's current width and adds it to the
 * container. When that view's layout height is positive, its width-to-height ratio is passed to
 * the mapper as the media aspect ratio. Nothing happens until run is called.
 */
package ads.inmobi.mediation;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiNative;

public final class PrimaryViewAttacher implements Runnable {
    public final InMobiNativeMapper mapper;
    public final Context context;
    public final RelativeLayout container;

    /**
     * The container is stored in a RelativeLayout field, so NativeAdContainer has to be a
     * RelativeLayout type.
     */
    public PrimaryViewAttacher(InMobiNativeMapper inMobiNativeMapper, Context context, NativeAdContainer adContainer) {
        mapper = inMobiNativeMapper;
        this.context = context;
        this.container = adContainer;
    }

    @Override
    public final void run() {
        RelativeLayout relativeLayout = container;
        InMobiNative nativeAd = (InMobiNative) mapper.nativeHolder.value;
        Context context = this.context;
        // The width is read when run executes, not at construction, and a view that has not been
        // laid out yet reports 0.
        int width = relativeLayout.getWidth();
        View view = nativeAd.getPrimaryViewOfWidth(context, null, relativeLayout, width);
        if (view != null) {
            relativeLayout.addView(view);
            int height = view.getLayoutParams().height;
            if (height > 0) {
                // The float cast avoids integer division: width 640 and height 360 give about 1.78
                // rather than 1.
                float ratio = view.getLayoutParams().width / (float) height;
                mapper.setMediaContentAspectRatio(ratio);
            }
        }
    }
}
