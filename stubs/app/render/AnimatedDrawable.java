// Stand-in for Lottie's LottieDrawable as app/content/* name it (outside code): only the member they call.
package app.render;

public interface AnimatedDrawable {
    void invalidateSelf();
}
