// Stand-in for Lottie's MiscUtils.addPoints (outside code): only the member that shape/ShapeDataParser calls.
package utils;

import android.graphics.PointF;

public final class PointMath {
    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }
}
