// Stand-in for Lottie's ShapePath (outside code): only the fields that app/content/ShapeFillContent reads.
package app.model;

import java.util.List;

public class ShapePathModel {
    public boolean hidden;
    public Shape shape;

    public static class Shape {
        public List<?> keyframes;
    }
}
