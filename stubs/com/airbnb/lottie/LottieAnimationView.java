/* Stand-in for Lottie's LottieAnimationView (not served here): a plain ImageView, inflatable from XML, that
   shows whatever src/background its layout gives. setAnimation(String) reads the named Lottie JSON asset and
   takes its duration from "ip"/"op" (frames) and "fr" (frame rate), 1000 ms when they are absent or the
   asset is missing. Playing runs the drawable's time line (ValueAnimator h.b, 0 to 1 over that duration)
   on the main looper's clock, so update listeners and animator listeners (start, repeat, end, cancel)
   follow the animation; it holds still while the view is out of its window. Obfuscated names kept as the
   code calls them: c = addAnimatorListener, f = playAnimation, e = cancelAnimation, g = cancel (as the
   callers use it). */
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    static final long DEFAULT_DURATION_MS = 1000L;

    /** The drawable whose field b is the animation's ValueAnimator. */
    public final LottieDrawable h = new LottieDrawable();

    /** First and last frame of the loaded composition; equal when none is loaded. */
    private float startFrame;
    private float endFrame;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the Lottie JSON asset at this path and sets the animation's duration from it. */
    public void setAnimation(String assetName) {
        long duration = DEFAULT_DURATION_MS;
        startFrame = 0f;
        endFrame = 0f;
        // A missing or unreadable asset keeps the default duration here; Lottie's default failure
        // listener throws instead.
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(bytes.toString("UTF-8"));
            float ip = (float) json.optDouble("ip", 0d);
            float op = (float) json.optDouble("op", Double.NaN);
            float fr = (float) json.optDouble("fr", Double.NaN);
            if (!Float.isNaN(op) && op > ip) {
                startFrame = ip;
                endFrame = op;
                if (!Float.isNaN(fr) && fr > 0f) {
                    duration = Math.max(1L, (long) ((op - ip) / fr * 1000f));
                }
            }
        } catch (Exception missingOrUnreadable) {
            // No composition: the default duration stays.
        }
        h.b.setDuration(duration);
    }

    public void setRepeatCount(int count) {
        h.setRepeatCount(count);
    }

    /** Moves the time line to this frame of the loaded composition (ignored when none is loaded). */
    public void setFrame(int frame) {
        // Dropped when nothing is loaded; Lottie queues the frame until a composition arrives.
        if (endFrame > startFrame) {
            float fraction = (frame - startFrame) / (endFrame - startFrame);
            h.b.setCurrentFraction(Math.max(0f, Math.min(1f, fraction)));
        }
    }

    /** addAnimatorListener */
    public void c(Animator.AnimatorListener listener) {
        addAnimatorListener(listener);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        h.b.addListener(listener);
    }

    /** playAnimation */
    public void f() {
        playAnimation();
    }

    public void playAnimation() {
        h.play();
    }

    /** cancelAnimation */
    public void e() {
        h.cancel();
    }

    /** Stops the animation where it is (cancels it). */
    public void g() {
        h.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        h.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        h.suspend();
        super.onDetachedFromWindow();
    }
}
