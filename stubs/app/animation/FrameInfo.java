// Stand-in for Lottie's LottieFrameInfo (outside code): only the fields that app/animation/CallbackHandler fills.
package app.animation;

public final class FrameInfo<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
