/* Stand-in for AndroidX Core's ContextCompat.getColor under the app-like name content.AssetHolder: the colour of
 * a colour resource in the context's theme. */
package content;

import android.content.Context;

public final class AssetHolder {
    private AssetHolder() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
