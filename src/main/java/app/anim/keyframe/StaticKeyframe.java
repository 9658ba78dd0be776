/*
 * Stands in for keyframes with one fixed value and passes every read through the value callback,
 * so a property can be driven by a callback without keyframes. Progress is only stored and handed
 * to that callback.
 */
package app.anim.keyframe;

import java.util.Collections;

import app.animation.CallbackHandler;
import app.animation.Keyframe;

public final class StaticKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public StaticKeyframe(CallbackHandler callback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(callback);
        this.value = value;
    }

    @Override
    public final float getMaxProgress() {
        return 1f;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final A getValue() {
        // Both frames are 0 and the fixed value is both start and end, so the callback has nothing
        // to interpolate. The callback must be non-null here because it is dereferenced
        // unconditionally.
        return (A) valueCallback.applyValues(0, 0, value, value, progress, progress, progress);
    }

    @Override
    public final A getValueForKeyframe(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void updateListeners() {
        if (valueCallback != null) {
            super.updateListeners();
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
