/*
 * Animation listener for DogSequenceFragment that sets the binding's pointerView VISIBLE when the
 * animation starts. The repeat and end callbacks are left empty.
 */
package app.peldevel;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewOnStartListener implements Animation.AnimationListener {
    public final DogSequenceFragment owner;

    public ShowViewOnStartListener(DogSequenceFragment DogSequenceFragment) {
        this.owner = DogSequenceFragment;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.binding.pointerView.setVisibility(View.VISIBLE);
    }
}
