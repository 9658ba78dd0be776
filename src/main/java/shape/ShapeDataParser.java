/*
 * Turns one shape-path JSON object, which may be wrapped in an array, into a ShapeData holding a
 * start vertex and a list of cubic segments. parse reads the closed flag and the vertex,
 * in-tangent and out-tangent lists by key. It then joins consecutive vertices, making each
 * relative tangent an absolute control point by adding it to its vertex. INSTANCE keeps no
 * per-call state, so one object serves every call.
 */
package shape;

import android.graphics.PointF;

import curve.CubicCurveData;
import json.JsonReadException;
import json.JsonReader;
import model.ShapeData;
import utils.PointMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();
  /**
   * The order matters because selectName returns the matched key's position: 0 is the closed flag,
   * 1 the vertices, 2 the in-tangents and 3 the out-tangents.
   */
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override public final Object parse(JsonReader reader, float scale) throws JsonReadException {
    // The shape object may be wrapped in an array.
    boolean isArray = reader.peek() == 1;
    if (isArray) {
      reader.beginArray();
    }

    reader.beginObject();
    // The three lists start as null so that a key missing from the object can be detected after
    // the loop, while closed defaults to false when its key is absent.
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = PointListParser.readPoints(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.readPoints(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.readPoints(reader, scale);
          break;
        default:
          // Unknown keys are skipped together with their values, so extra properties do not break
          // parsing.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // Whether a closing array is consumed depends on the peeked token, not on isArray.
    if (reader.peek() == 2) {
      reader.endArray();
    }

    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shapeData;
    // An empty vertex list gives an open path at the origin with no segments, even when the closed
    // flag was set.
    if (pointsArray.isEmpty()) {
      shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
    } else {
      int length = pointsArray.size();
      PointF vertex = pointsArray.get(0);
      List<CubicCurveData> points = new ArrayList<>(length);
      // Segment i runs from vertex i-1 to vertex i, so n vertices give n-1 segments. For example,
      // previous vertex (10,0) with out-tangent (5,0) gives control point (15,0), and vertex
      // (20,10) with in-tangent (-5,0) gives (15,10). Tangent lists shorter than the vertex list
      // make get throw IndexOutOfBoundsException.
      for (int i = 1; i < length; i++) {
        PointF point = pointsArray.get(i);
        PointF previousPoint = pointsArray.get(i - 1);

        PointF cp1 = outTangents.get(i - 1);
        PointF cp2 = inTangents.get(i);
        PointF shapeCp1 = PointMath.addPoints(previousPoint, cp1);
        PointF shapeCp2 = PointMath.addPoints(point, cp2);
        points.add(new CubicCurveData(shapeCp1, shapeCp2, point));
      }
      // A closed path adds one segment from the last vertex back to the first, so three vertices
      // give three segments instead of two.
      if (closed) {
        PointF point = pointsArray.get(0);
        PointF previousPoint = pointsArray.get(length - 1);

        PointF cp1 = outTangents.get(length - 1);
        PointF cp2 = inTangents.get(0);
        PointF shapeCp1 = PointMath.addPoints(previousPoint, cp1);
        PointF shapeCp2 = PointMath.addPoints(point, cp2);
        points.add(new CubicCurveData(shapeCp1, shapeCp2, point));
      }
      shapeData = new ShapeData(vertex, closed, points);
    }

    return shapeData;
  }

}
