// Stand-in for Lottie's JsonUtils.jsonToPoints (outside code): only the member that shape/ShapeDataParser calls.
package shape;

import android.graphics.PointF;

import java.util.List;

import json.JsonReader;

public final class PointListParser {
    public static List<PointF> readPoints(JsonReader reader, float scale) {
        // Reads nothing and gives null; Lottie reads the point array into a list.
        return null;
    }
}
