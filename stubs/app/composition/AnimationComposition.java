// Stand-in for Lottie's LottieComposition (outside code): only the fields that app/animation/Keyframe reads.
package app.composition;

public class AnimationComposition {
    public float startFrame;
    public float endFrame;
}
