// Stand-in for Lottie's AnimatableTransform (outside code): only the members that app/anim/keyframe/TransformKeyframes reads.
package model;

import android.graphics.PointF;

import app.anim.keyframe.BaseKeyframeAnimation;
import app.animation.Scale;

public class TransformData {
    public Value<PointF, PointF> anchorPoint;
    public Value<?, PointF> position;
    public Value<Scale, Scale> scale;
    public Value<Float, Float> rotation;
    public Value<Float, Float> skew;
    public Value<Float, Float> skewAngle;
    public Value<Integer, Integer> opacity;
    public Value<?, Float> startOpacity;
    public Value<?, Float> endOpacity;

    public static class Value<K, A> {
        public BaseKeyframeAnimation<K, A> createAnimation() {
            // Always null in this stub, unlike Lottie, which builds a keyframe animation.
            return null;
        }
    }
}
