/*
 * Turns the optional properties of a TransformData into keyframe animations, one field per
 * property, and composes their current values into an Android Matrix. After construction,
 * addListeners and addAnimationsToLayer register whichever fields are set at that moment.
 * applyValueCallback may later fill a null field with a new animation, which those earlier calls
 * never saw. getMatrix and getMatrixForFrame both reset and return the same tempMatrix, so each
 * call overwrites the matrix an earlier call returned, and a caller that keeps one must copy it.
 */
package app.anim.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import app.animation.CallbackHandler;
import app.animation.Keyframe;
import app.animation.Scale;
import layer.AnimatableLayer;
import model.TransformData;
import render.PropertyKeys;

public final class TransformKeyframes {
    public BaseKeyframeAnimation<PointF, PointF> anchor;

    /**
     * Declared with an open key type because it may hold a MusicPlayer. Only in that case do the
     * POSITION_X and POSITION_Y callbacks in applyValueCallback take effect.
     */
    public BaseKeyframeAnimation<?, PointF> position;

    public BaseKeyframeAnimation<Scale, Scale> scale;

    /**
     * getMatrix reads a StaticKeyframe through getValue and casts any other rotation animation to
     * PostUnsupportedTask. A rotation of any third type therefore fails there with a
     * ClassCastException.
     */
    public BaseKeyframeAnimation<Float, Float> rotation;

    /**
     * Both skew fields are read through getFloatValue in getMatrix. Only skew switches the skew
     * step on; skewAxis only supplies its angle.
     */
    public PostUnsupportedTask skew;
    public PostUnsupportedTask skewAxis;

    /**
     * Integer-valued, unlike the Float start and end opacities. applyValueCallback gives it 100
     * when it has to create one.
     */
    public BaseKeyframeAnimation<Integer, Integer> opacity;

    public BaseKeyframeAnimation<?, Float> startOpacity;

    public BaseKeyframeAnimation<?, Float> endOpacity;

    /**
     * Each null property in the data leaves its field null.
     */
    public TransformKeyframes(TransformData transform) {
        anchor = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        position = transform.position == null ? null : transform.position.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        // The result is cast, so the skew data's createAnimation must return a
        // PostUnsupportedTask.
        skew = transform.skew == null ? null : (PostUnsupportedTask) transform.skew.createAnimation();
        // The matrices and buffer exist even without a skew, since applyValueCallback may add one
        // later.
        skewMatrix1 = new Matrix();
        skewMatrix2 = new Matrix();
        skewMatrix3 = new Matrix();
        matrixValues = new float[9];
        // A skewAxis without a skew has no effect, since getMatrix enters the skew step only when
        // skew is set.
        skewAxis = transform.skewAngle == null ? null : (PostUnsupportedTask) transform.skewAngle.createAnimation();
        // Unlike the other fields, opacity has no else branch and keeps its default null when
        // absent.
        if (transform.opacity != null) {
            opacity = transform.opacity.createAnimation();
        }
        if (transform.startOpacity != null) {
            startOpacity = transform.startOpacity.createAnimation();
        } else {
            startOpacity = null;
        }
        if (transform.endOpacity != null) {
            endOpacity = transform.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Registers the listener on each non-null animation. Fields filled in later by
     * applyValueCallback are not covered unless this runs again.
     */
    public final void addListeners(BaseKeyframeAnimation.UpdateListener listener) {

        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchor != null) {
            anchor.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(listener);
        }
    }

    /**
     * Passes all nine fields without a null check, so addAnimation receives null for each property
     * the transform lacks.
     */
    public final void addAnimationsToLayer(AnimatableLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchor);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAxis);
    }

    /**
     * Matches the key by reference, so only the PropertyKeys constants themselves are recognised.
     * A missing animation is created around the callback as a StaticKeyframe holding a fresh
     * PointF or Scale, 0f rotation or opacity 100. An existing animation just receives the
     * callback. Returns false only when no branch applies, which includes POSITION_X or POSITION_Y
     * while position is not a MusicPlayer.
     */
    @SuppressWarnings("unchecked")
    public final boolean applyValueCallback(CallbackHandler callback, Object property) {
        if (property == PropertyKeys.ANCHOR_POINT) {
            if (anchor == null) {
                anchor = new StaticKeyframe(callback, new PointF());
            } else {
                anchor.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.POSITION) {
            if (position == null) {
                position = new StaticKeyframe(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.POSITION_X && position instanceof MusicPlayer) {
            MusicPlayer valueAnimation = (MusicPlayer) position;
            // Clears the back-reference on the callback being replaced before linking the new one,
            // so this path leaves at most one X callback pointing at the MusicPlayer through
            // secondary. A null callback only unlinks.
            if (valueAnimation.xCallback != null) {
                valueAnimation.xCallback.secondary = null;
            }
            valueAnimation.xCallback = callback;
            if (callback != null) {
                callback.secondary = valueAnimation;
            }
        } else if (property == PropertyKeys.POSITION_Y && position instanceof MusicPlayer) {
            // Same relinking as for X, using the yCallback slot.
            MusicPlayer valueAnimation = (MusicPlayer) position;
            if (valueAnimation.yCallback != null) {
                valueAnimation.yCallback.secondary = null;
            }
            valueAnimation.yCallback = callback;
            if (callback != null) {
                callback.secondary = valueAnimation;
            }
        } else if (property == PropertyKeys.SCALE) {
            if (scale == null) {
                scale = new StaticKeyframe(callback, new Scale());
            } else {
                scale.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframe(callback, 0f);
            } else {
                rotation.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframe(callback, 100);
            } else {
                opacity.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframe(callback, 100f);
            } else {
                startOpacity.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframe(callback, 100f);
            } else {
                endOpacity.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.SKEW) {
            // Skew and skew angle are created as a PostUnsupportedTask with a single keyframe at
            // 0f, matching the field type and the getFloatValue reads in getMatrix. The callback
            // is then set whether or not the animation was just created.
            if (skew == null) {
                skew = new PostUnsupportedTask(Collections.singletonList(new Keyframe<>(0f)));
            }
            skew.setValueCallback(callback);
        } else if (property == PropertyKeys.SKEW_ANGLE) {
            if (skewAxis == null) {
                skewAxis = new PostUnsupportedTask(Collections.singletonList(new Keyframe<>(0f)));
            }
            skewAxis.setValueCallback(callback);
        } else {
            return false;
        }
        return true;
    }

    public final Matrix tempMatrix = new Matrix();
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    public final float[] matrixValues;

    /**
     * Each step pre-concatenates, so a point passes through the steps in reverse: anchor offset
     * first, then scale, skew, rotation and finally position. For anchor (10, 10), position (50,
     * 0) and nothing else set, the point (10, 10) goes to (0, 0) and then to (50, 0). Zero
     * offsets, zero rotation and a scale of exactly 1 on both axes are skipped.
     */
    public final Matrix getMatrix() {
        tempMatrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            // A null value or (0, 0) adds no translation.
            if (position != null && (position.x != 0f || position.y != 0f)) {
                tempMatrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotation;
            if (this.rotation instanceof StaticKeyframe) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((PostUnsupportedTask) this.rotation).getFloatValue();
            }
            if (rotation != 0f) {
                tempMatrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // For skew-axis angle a, cos(90 - a) equals sin(a), so cosAngle ends up holding
            // sin(a). The local skewAxis below holds sin(90 - a), which is cos(a). With no skew
            // axis they fall back to 0 and 1.
            float cosAngle = 0f;
            if (skewAxis != null) {
                float skewAxis = -this.skewAxis.getFloatValue();
                cosAngle = (float) Math.cos(Math.toRadians(90f + skewAxis));
            }
            float skewAxis = this.skewAxis == null ? 1f : (float) Math.sin(Math.toRadians(90f + -this.skewAxis.getFloatValue()));
            // The skew angle is in degrees. With no skew axis, matrix1 and matrix3 are opposite
            // quarter-turns that cancel, and the product maps (x, y) to (x - tangent * y, y). At
            // 45 degrees the tangent is 1 and (x, y) becomes (x - y, y).
            float tangent = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // Matrix order (from right to left) is:
            // * Rotate -skewAxis so we can perform a skew as if the x axis was at a 0 degree angle.
            // * Scale by skew in the X axis.
            // * Rotate skewAxis to match the rotation of the x axis.
            // Since matricies multiply the input starting from the right and additionally since
            // android uses 9 element matrices, the matrix looks like:
            //
            // | 1 | 0 | tx |      | cosAngle | -sinAngle | 0 |      | cosAngle |  sinAngle | 0 |
            // | 0 | 1 | ty |  *   | sinAngle |  cosAngle | 0|   *  |-sinAngle |  cosAngle | 0 |
            // | 0 | 0 | 1  |      |     0    |     0     | 1 |      |    0     |    0      | 1 |
            //
            // Since the first matrix has no effect on skew, we can leave tx and ty as 0 and simplify to
            // cosAngle              | -sinAngle + tangent * cosAngle | 0 |
            // sinAngle              |  cosAngle + tangent * sinAngle | 0 |
            //   0                   |             0                  | 1 |
            //
            // This is what matrix1, matrix2, and matrix3 do below (including the multiplication order).
            // For performance we re-use a cached instance instead of allocating.
            set9ValuesToZero(matrixValues);
            matrixValues[0] = cosAngle;
            matrixValues[1] = skewAxis;
            matrixValues[3] = -skewAxis;
            matrixValues[4] = cosAngle;
            matrixValues[8] = 1f;
            skewMatrix1.setValues(matrixValues);
            // Zeroing between matrices matters because matrix2 writes only indices 0, 3, 4 and 8.
            // Without it, index 1 would keep the value left from matrix1.
            set9ValuesToZero(matrixValues);
            matrixValues[0] = 1f;
            matrixValues[3] = tangent;
            matrixValues[4] = 1f;
            matrixValues[8] = 1f;
            skewMatrix2.setValues(matrixValues);
            set9ValuesToZero(matrixValues);
            matrixValues[0] = cosAngle;
            matrixValues[1] = -skewAxis;
            matrixValues[3] = skewAxis;
            matrixValues[4] = cosAngle;
            matrixValues[8] = 1f;
            skewMatrix3.setValues(matrixValues);
            // These two calls build matrix3 * matrix2 * matrix1. That product is then
            // pre-concatenated onto tempMatrix, so points are skewed before they are rotated.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            tempMatrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            Scale scale = this.scale.getValue();
            if (scale.scaleX != 1f || scale.scaleY != 1f) {
                tempMatrix.preScale(scale.scaleX, scale.scaleY);
            }
        }

        if (anchor != null) {
            PointF anchor = this.anchor.getValue();
            // Translating by the negated anchor moves the anchor point to the origin, so scale,
            // skew and rotation pivot around it.
            if (anchor.x != 0f || anchor.y != 0f) {
                tempMatrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return tempMatrix;
    }

    /**
     * Builds a partial transform for a progress fraction, starting from identity. Translation
     * grows linearly, scale grows geometrically through Math.pow, and rotation grows linearly
     * around the anchor point, or around the origin without one. At progress 0.5, position (100,
     * 0), scale 4 and rotation 90 give a shift of 50, scale 2 and 45 degrees. Progress 0 gives
     * identity and progress 1 gives the full values. Skew and the anchor offset are not applied.
     */
    public final Matrix getMatrixForFrame(float progress) {
        PointF position = this.position == null ? null : this.position.getValue();
        Scale scale = this.scale == null ? null : this.scale.getValue();
        tempMatrix.reset();
        if (position != null) {
            tempMatrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            double scaleFactor = Math.pow(scale.scaleX, progress);
            double scaleFactor2 = Math.pow(scale.scaleY, progress);
            tempMatrix.preScale((float) scaleFactor, (float) scaleFactor2);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchor == null ? null : this.anchor.getValue();
            tempMatrix.preRotate(rotation * progress,
                    anchorPoint == null ? 0f : anchorPoint.x,
                    anchorPoint == null ? 0f : anchorPoint.y);
        }
        return tempMatrix;
    }

    /**
     * Clears the first nine entries, the size of an Android 3x3 matrix, so the array must hold at
     * least nine.
     */
    private static void set9ValuesToZero(float[] values) {
        for (int i = 0; i < 9; i++) {
            values[i] = 0f;
        }
    }
}
