/*
 * Animation listener for DuckSequenceFragment that only acts on start, making the fragment's
 * pointerView visible. The repeat and end callbacks do nothing.
 */
package app.peldevel;

import android.view.View;
import android.view.animation.Animation;

public final class ShowBoardOnStartListener implements Animation.AnimationListener {
    /**
     * Fragment whose binding supplies the pointerView shown on start.
     */
    public final DuckSequenceFragment owner;

    public ShowBoardOnStartListener(DuckSequenceFragment DuckSequenceFragment) {
        this.owner = DuckSequenceFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.binding.pointerView.setVisibility(View.VISIBLE);
    }
}
