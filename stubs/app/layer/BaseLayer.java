// Stand-in for Lottie's BaseLayer (outside code): only the members that app/content/* call.
package app.layer;

import app.keyframe.BaseKeyframeAnimation;

public interface BaseLayer {
    void addAnimation(BaseKeyframeAnimation<?, ?> animation);

    void removeAnimation(BaseKeyframeAnimation<?, ?> animation);
}
