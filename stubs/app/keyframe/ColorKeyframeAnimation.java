// Stand-in for Lottie's ColorKeyframeAnimation (outside code): only the members that app/content/StrokeContent calls.
package app.keyframe;

import app.animation.CallbackHandler;
import app.animation.Keyframe;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    /**
     * Fixed 0; Lottie interpolates colors.
     */
    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return 0;
    }

    public Keyframe<Integer> getCurrentKeyframe() {
        return null;
    }

    public float getKeyframeProgress() {
        return 0f;
    }

    public void setValueCallback(CallbackHandler valueCallback) {
    }
}
