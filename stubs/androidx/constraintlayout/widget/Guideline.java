/* Stand-in for AndroidX ConstraintLayout's Guideline: a view that is never shown (the code only looks it up
 * and casts it). */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library, later setVisibility calls on a guideline take effect.
 */
public class Guideline extends View {

    public Guideline(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }
}
