/* Stand-in for AndroidX AppCompat's AlertController, for its nested AlertParams only, with the obfuscated field
 * names the code sets: j = the custom view, f = cancelable. */
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    public static class AlertParams {
        final Context context;
        /** The dialog's custom view (mView). */
        public View j;
        /** mCancelable. */
        public boolean f = true;

        AlertParams(Context context) {
            this.context = context;
        }
    }
}
