// Stand-in for Lottie's LottieProperty (outside code): only the keys that app/anim/keyframe/TransformKeyframes compares against.
package render;

/**
 * Plain distinct objects here, unlike Lottie, whose keys are typed values like PointF.
 */
public final class PropertyKeys {
    public static final Object ANCHOR_POINT = new Object();
    public static final Object POSITION = new Object();
    public static final Object POSITION_X = new Object();
    public static final Object POSITION_Y = new Object();
    public static final Object SCALE = new Object();
    public static final Object ROTATION = new Object();
    public static final Object OPACITY = new Object();
    public static final Object START_OPACITY = new Object();
    public static final Object END_OPACITY = new Object();
    public static final Object SKEW = new Object();
    public static final Object SKEW_ANGLE = new Object();
}
