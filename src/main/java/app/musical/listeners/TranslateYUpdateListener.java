/*
 * Moves a layout vertically by applying each animated value as its absolute Y position.
 */
package app.musical.listeners;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslateYUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ConstraintLayout layout;

    public TranslateYUpdateListener(ConstraintLayout toolLayout) {
        this.layout = toolLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator such as ValueAnimator.ofFloat; other value types
        // throw ClassCastException.
        float translateY = (float) animation.getAnimatedValue();
        layout.setY(translateY);
    }
}
