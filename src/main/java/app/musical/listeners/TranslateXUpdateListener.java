/*
 * Moves a layout horizontally by applying each animated value as its absolute X position.
 */
package app.musical.listeners;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslateXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConstraintLayout layout;

    public TranslateXUpdateListener(ConstraintLayout toolLayout) {
        this.layout = toolLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator such as ValueAnimator.ofFloat; other value types
        // throw ClassCastException.
        float translateX = (float) animation.getAnimatedValue();
        layout.setX(translateX);
    }
}
