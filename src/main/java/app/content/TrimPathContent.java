/*
 * Holds the three animated values of a trim path (start, end and offset), registers each with the
 * layer and relays any change to its own listeners. ShapeFillContent reads type to pick which trim
 * paths it collects. It also adds itself as a listener, so trim changes invalidate its cached
 * path.
 */
package app.content;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.FloatKeyframeAnimation;
import app.layer.BaseLayer;
import app.model.TrimPathModel;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    public final boolean hidden;
    public final int type;

    public final FloatKeyframeAnimation trimStart;
    public final FloatKeyframeAnimation trimEnd;
    public final FloatKeyframeAnimation trimOffset;

    /**
     * Untyped list of AnimationListener. Duplicates are kept, so a listener added twice is called
     * twice per change.
     */
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(BaseLayer layer, TrimPathModel trimPathModel) {
        hidden = trimPathModel.hidden;
        type = trimPathModel.type;
        BaseKeyframeAnimation<Float, Float> startAnimation = trimPathModel.start.createAnimation();
        trimStart = (FloatKeyframeAnimation) startAnimation;
        BaseKeyframeAnimation<Float, Float> endAnimation = trimPathModel.end.createAnimation();
        trimEnd = (FloatKeyframeAnimation) endAnimation;
        BaseKeyframeAnimation<Float, Float> offsetAnimation = trimPathModel.offset.createAnimation();
        trimOffset = (FloatKeyframeAnimation) offsetAnimation;

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    /**
     * Empty because a trim path takes nothing from sibling contents.
     */
    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    @Override
    public final void onValueChanged() {
        // Runs once for each change of any of the three animations. Listeners are notified in the
        // order they were added.
        int index = 0;
        while (index < listeners.size()) {
            ((BaseKeyframeAnimation.AnimationListener) listeners.get(index)).onValueChanged();
            index++;
        }
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
