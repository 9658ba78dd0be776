// Stand-in for a Play Asset Delivery object built by its providers (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package h6;

import android.content.Context;

public final class AssetLoader {
    public AssetLoader(Context context, AssetConfig config) {
    }
}
