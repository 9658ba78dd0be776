// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (outside code): only the fields that app/anim/keyframe/TransformKeyframes uses.
package app.anim.keyframe;

import android.graphics.PointF;

import app.animation.CallbackHandler;

public abstract class MusicPlayer extends BaseKeyframeAnimation<PointF, PointF> {
    public CallbackHandler xCallback;
    public CallbackHandler yCallback;

    public MusicPlayer() {
        super(null);
    }
}
