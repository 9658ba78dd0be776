// Stand-in for Lottie's FloatKeyframeAnimation (outside code): app/content/TrimPathContent uses the type only.
package app.keyframe;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
}
