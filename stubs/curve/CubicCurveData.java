// Stand-in for Lottie's CubicCurveData (outside code): only the constructor that shape/ShapeDataParser calls.
package curve;

import android.graphics.PointF;

public final class CubicCurveData {
    /**
     * Keeps none of the points, unlike Lottie's CubicCurveData, which stores all three.
     */
    public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    }
}
