// Stand-in for Lottie's BaseKeyframeAnimation as app/content/* name it (outside code): only the members they call.
package app.keyframe;

public class BaseKeyframeAnimation<K, A> {
    public void addUpdateListener(AnimationListener listener) {
    }

    /**
     * Always null; Lottie's returns the current value.
     */
    public A getValue() {
        return null;
    }

    public interface AnimationListener {
        void onValueChanged();
    }
}
