// Stand-in for Lottie's LottieProperty as app/content/StrokeContent names it (outside code): only the keys it compares against.
package app.render;

public final class PropertyKeys {
    public static final Object COLOR = new Object();
    public static final Object COLOR_FILTER = new Object();
}
