/*
 * Draws a stroke whose color comes from a keyframe animation, with an optional color filter
 * supplied through a value callback. Cap, join, miter limit, opacity, width and dashes go to
 * BaseStrokeContent, which does the drawing. The constructor converts the model's 1-based cap and
 * join codes to Paint values. The color animation and any filter animation are registered with the
 * layer and report back to this object as their listener. draw sets the paint's color and filter
 * and then hands off to the base draw.
 */
package app.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation.CallbackHandler;
import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.ColorKeyframeAnimation;
import app.keyframe.ValueCallbackKeyframeAnimation;
import app.layer.BaseLayer;
import app.model.StrokeModel;
import app.render.AnimatedDrawable;
import app.render.PropertyKeys;

public final class StrokeContent extends BaseStrokeContent {
    public final boolean hidden;
    public final String name;
    public final BaseLayer layer;
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(AnimatedDrawable drawable, BaseLayer baseLayer, StrokeModel strokeModel) {
        super(drawable, baseLayer, toCap(strokeModel.capType), toJoin(strokeModel.joinType), strokeModel.miterLimit,
                strokeModel.opacity, strokeModel.width, strokeModel.dashPattern, strokeModel.dashOffset);
        layer = baseLayer;
        name = strokeModel.name;
        hidden = strokeModel.hidden;

        BaseKeyframeAnimation<Integer, Integer> animation = strokeModel.color.createAnimation();
        colorAnimation = (ColorKeyframeAnimation) animation;
        animation.addUpdateListener(this);
        baseLayer.addAnimation(animation);
    }

    @Override
    public final void addValueCallback(CallbackHandler callbackHandler, Object obj) {
        // The base class sees every key first, so the keys it handles keep working. COLOR and
        // COLOR_FILTER are then handled here by identity comparison.
        super.addValueCallback(callbackHandler, obj);
        if (obj == PropertyKeys.COLOR) {
            colorAnimation.setValueCallback(callbackHandler);
            return;
        }
        if (obj == PropertyKeys.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
            BaseLayer layer = this.layer;
            // Any earlier filter animation is taken off the layer first, so at most one is
            // attached. A null handler then only clears the field.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callbackHandler == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation valueCallbackAnimation = new ValueCallbackKeyframeAnimation(callbackHandler, null);
            this.colorFilterAnimation = valueCallbackAnimation;
            valueCallbackAnimation.addUpdateListener(this);
            // The layer is given the new filter animation here.
            layer.addAnimation(valueCallbackAnimation);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // Color is read at the current keyframe and progress. setColor runs before super.draw so
        // that the base draw uses it.
        int color = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getKeyframeProgress());
        ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
        Paint paint = this.paint;
        paint.setColor(color);
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    // Cap type is 1-based; 0 is not a valid value.
    private static Paint.Cap toCap(int cap) {
        if (cap == 0) {
            throw null;
        }
        // Worked through: cap 1 gives i 0 and BUTT, cap 2 gives i 1 and ROUND, and cap 3 gives
        // SQUARE.
        int i = cap - 1;
        if (i == 0) {
            return Paint.Cap.BUTT;
        } else if (i != 1) {
            return Paint.Cap.SQUARE;
        } else {
            return Paint.Cap.ROUND;
        }
    }

    // Join type is 1-based; 0 is not a valid value.
    private static Paint.Join toJoin(int join) {
        if (join == 0) {
            throw null;
        }
        // Worked through: join 1 gives MITER, join 2 gives ROUND and join 3 gives BEVEL.
        int i = join - 1;
        if (i == 0) {
            return Paint.Join.MITER;
        } else if (i == 1) {
            return Paint.Join.ROUND;
        } else if (i != 2) {
            return null;
        } else {
            return Paint.Join.BEVEL;
        }
    }
}
