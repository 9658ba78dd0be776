// Stand-in for Lottie's BaseLayer as app/anim/keyframe/TransformKeyframes names it (outside code): only the member it calls.
package layer;

import app.anim.keyframe.BaseKeyframeAnimation;

public interface AnimatableLayer {
    void addAnimation(BaseKeyframeAnimation<?, ?> animation);
}
