// Stand-in for Lottie's ValueCallbackKeyframeAnimation (outside code): only the constructor that app/content/StrokeContent calls.
package app.keyframe;

import app.animation.CallbackHandler;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation<Object, Object> {
    public ValueCallbackKeyframeAnimation(CallbackHandler valueCallback, Object valueCallbackValue) {
    }
}
