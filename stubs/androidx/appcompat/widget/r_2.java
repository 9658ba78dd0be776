/* Stand-in for AndroidX AppCompat's AppCompatImageView, under the obfuscated name r_2 that the app's image views
 * extend: a plain ImageView (no AppCompat tinting or vector support). */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class r_2 extends ImageView {

    public r_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
