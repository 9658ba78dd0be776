// Stand-in for AppCompat's AppCompatResources (outside code): only the member that image/ResourceDrawableLoader calls.
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatDrawables {
    public static Drawable getDrawable(Context context, int id) {
        // Plain Context.getDrawable here, without the tinting that AppCompatResources adds.
        return context.getDrawable(id);
    }
}
