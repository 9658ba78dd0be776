// Stand-in for Lottie's FloatKeyframeAnimation (outside code): only the members that app/anim/keyframe/TransformKeyframes calls.
package app.anim.keyframe;

import java.util.List;

import app.animation.Keyframe;

public class PostUnsupportedTask extends BaseKeyframeAnimation<Float, Float> {
    public PostUnsupportedTask(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        // Always 0 here. Lottie returns the value at the current progress.
        return 0f;
    }

    @Override
    public Float getValueForKeyframe(Keyframe<Float> keyframe, float keyframeProgress) {
        return null;
    }
}
