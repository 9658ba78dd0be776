/*
 * Holds the splash layout's root and three child views. The constructor takes their concrete
 * widget types, but the fields keep only View, so callers must cast them to use image, animation
 * or text methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_splash_screen.
 */
public final class SplashScreenBinding {
    public final ConstraintLayout root;
    public final View logo;
    public final View lottieAnimationView;
    public final View version;

    public SplashScreenBinding(ConstraintLayout root, ImageView logo, LottieAnimationView lottieAnimationView, TextView version) {
        this.root = root;
        this.logo = logo;
        this.lottieAnimationView = lottieAnimationView;
        this.version = version;
    }
}
