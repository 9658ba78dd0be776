// Stand-in for Lottie's ShapeData (outside code): only the constructor that shape/ShapeDataParser calls.
package model;

import android.graphics.PointF;

import java.util.List;

import curve.CubicCurveData;

public final class ShapeData {
    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
    }
}
