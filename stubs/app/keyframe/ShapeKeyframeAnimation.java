// Stand-in for Lottie's ShapeKeyframeAnimation (outside code): only the members that app/content/ShapeFillContent uses.
package app.keyframe;

import android.graphics.Path;

import java.util.List;

import app.content.ShapeModifier;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<Object, Path> {
    public List<ShapeModifier> shapeModifiers;

    public ShapeKeyframeAnimation(List<?> keyframes) {
    }
}
