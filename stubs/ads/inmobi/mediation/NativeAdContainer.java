// Stand-in for the InMobi adapter's native-ad layout (outside code): only the members that ads/inmobi/mediation/PrimaryViewAttacher uses.
package ads.inmobi.mediation;

import android.content.Context;
import android.widget.RelativeLayout;

public final class NativeAdContainer extends RelativeLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
