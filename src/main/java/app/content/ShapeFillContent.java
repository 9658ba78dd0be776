/*
 * Builds and caches an Android Path for filling from an animated shape. The shape animation's
 * current value is copied into a reused path, set to even-odd fill, and passed to the trim-path
 * collector. Changes from the shape animation or from any collected trim path arrive through
 * onValueChanged, which marks the cache stale and asks the drawable to redraw, and the next
 * getPath call rebuilds. setContents must run before trim paths or shape modifiers have any
 * effect.
 */
package app.content;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.ShapeKeyframeAnimation;
import app.layer.BaseLayer;
import app.model.ShapePathModel;
import app.render.AnimatedDrawable;

public final class ShapeFillContent implements SlideAnimationListener, BaseKeyframeAnimation.AnimationListener {

    public final AnimatedDrawable drawableCallback;
    public final ShapeKeyframeAnimation pathContent;
    public final boolean hidden;
    public final Path path = new Path();

    // Collects trim paths of type 1 and applies them to the built path.
    public final androidx.lifecycle.o_2 trimPathCollector = new  androidx.lifecycle.o_2(2);
    /**
     * Cache flag for path. It is false after any value change and true once getPath has built the
     * path, or emptied it when hidden.
     */
    public boolean pathValid;

    public ShapeFillContent(AnimatedDrawable drawable, BaseLayer layer, ShapePathModel shapeModel) {
        hidden = shapeModel.hidden;
        drawableCallback = drawable;
        ShapeKeyframeAnimation shapeAnimation = new ShapeKeyframeAnimation(shapeModel.shape.keyframes);
        pathContent = shapeAnimation;

        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawableCallback.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contents, List<Content> newContents) {
        List<ShapeModifier> shapeModifiers = null;
        for (int index = 0; index < contents.size(); index++) {
            Content content = contents.get(index);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                // Only trim paths of type 1 are collected. This object registers as their listener
                // so that their changes also clear the cache.
                if (trimPathContent.type == 1) {
                    ((List) trimPathCollector.a).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            } else if (content instanceof ShapeModifier) {
                if (shapeModifiers == null) {
                    shapeModifiers = new ArrayList<>();
                }
                shapeModifiers.add((ShapeModifier) content);
            }
        }
        // Replaces the modifier list on the shape animation. It stays null when no sibling content
        // is a ShapeModifier.
        pathContent.shapeModifiers = shapeModifiers;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        if (hidden) {
            pathValid = true;
            return path;
        }
        Path path = (Path) pathContent.getValue();
        // With no shape value yet, the reset empty path is returned without setting pathValid, so
        // the next call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        trimPathCollector.a(this.path);
        pathValid = true;
        return this.path;
    }
}
