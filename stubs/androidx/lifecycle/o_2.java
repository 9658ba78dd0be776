// Stand-in for an R8-merged library class (outside code): Lottie's CompoundTrimPathContent as app/content/ShapeFillContent uses it (a list of trim paths, applied to a path).
package androidx.lifecycle;

import android.graphics.Path;

import java.util.ArrayList;

public final class o_2 {
    public final Object a = new ArrayList<>();

    public o_2(int kind) {
    }

    /**
     * The path is left untrimmed here; the library trims it by each listed trim path.
     */
    public void a(Path path) {
    }
}
