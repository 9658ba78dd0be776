/* Stand-in for AndroidX AppCompat's AlertDialog: a real android.app.Dialog (no title) that shows the custom view
 * given to its Builder. Builder(context, themeResId) with the obfuscated field a (AlertController.AlertParams)
 * and a() = create(). */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AlertDialog extends Dialog {

    AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        /** The params the dialog is made from (P in the real class). */
        public final AlertController.AlertParams a;
        private final int themeResId;

        public Builder(Context context, int themeResId) {
            this.a = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        /** create(): a dialog showing the custom view, cancelable as set. */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.context, themeResId);
            View view = a.j;
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                // The custom view becomes the whole content, without AppCompat's alert layout
                // around it.
                dialog.setContentView(view);
            }
            dialog.setCancelable(a.f);
            if (a.f) dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
