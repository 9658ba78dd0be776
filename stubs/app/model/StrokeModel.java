// Stand-in for Lottie's ShapeStroke (outside code): only the fields that app/content/StrokeContent reads; Value stands for its animatable values.
package app.model;

import app.keyframe.BaseKeyframeAnimation;

public class StrokeModel {
    public int capType;
    public int joinType;
    public float miterLimit;
    public Object opacity;
    public Object width;
    public Object dashPattern;
    public Object dashOffset;
    public String name;
    public boolean hidden;
    public Value<Integer> color;

    public static class Value<A> {
        /**
         * Returns null; Lottie builds an animation.
         */
        public BaseKeyframeAnimation<A, A> createAnimation() {
            return null;
        }
    }
}
