// Stand-in for Lottie's BaseKeyframeAnimation (outside code): only the members that app/anim/keyframe/* call or override.
package app.anim.keyframe;

import java.util.List;

import app.animation.CallbackHandler;
import app.animation.Keyframe;

/**
 * The constructor ignores its keyframes and getValue gives null here, whereas Lottie's class
 * interpolates values from its keyframes.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public CallbackHandler valueCallback;
    public float progress;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    }

    public A getValue() {
        return null;
    }

    public abstract A getValueForKeyframe(Keyframe<K> keyframe, float keyframeProgress);

    public float getMaxProgress() {
        return 0f;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void updateListeners() {
    }

    public void addUpdateListener(UpdateListener listener) {
    }

    public void setValueCallback(CallbackHandler valueCallback) {
        this.valueCallback = valueCallback;
    }

    public interface UpdateListener {
    }
}
