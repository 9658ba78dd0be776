// Stand-in for Lottie's BaseStrokeContent (outside code): only the members that app/content/StrokeContent calls or overrides.
package app.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation.CallbackHandler;
import app.keyframe.BaseKeyframeAnimation;
import app.layer.BaseLayer;
import app.render.AnimatedDrawable;

/**
 * Constructor arguments are ignored and draw paints nothing here, whereas Lottie's
 * BaseStrokeContent strokes its paths.
 */
public abstract class BaseStrokeContent implements BaseKeyframeAnimation.AnimationListener {
    public final Paint paint = new Paint();

    public BaseStrokeContent(AnimatedDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            Object opacity, Object width, Object dashPattern, Object dashOffset) {
    }

    @Override
    public void onValueChanged() {
    }

    public void addValueCallback(CallbackHandler callback, Object property) {
    }

    public abstract String getName();

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
