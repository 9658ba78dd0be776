/* Stand-in for the Leonids particle library's ParticleSystem (a renderer, not served here), under the
   name effects.SparkEffect: the members the app calls, drawing nothing. setRange and c are the app's
   other names for setSpeedRange; play, b and emit for oneShot. */
package effects;

import android.app.Activity;
import android.view.View;

public class SparkEffect {
    public SparkEffect(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
    }

    public void setSpeedRange(float min, float max) {
    }

    public void setRange(float min, float max) {
    }

    public void c(float min, float max) {
    }

    /**
     * Draws nothing here, unlike Leonids, which animates particles.
     */
    public void oneShot(View emitter, int count) {
    }

    public void play(View emitter, int count) {
    }

    public void b(View emitter, int count) {
    }

    public void emit(View emitter, int particlesPerSecond) {
    }
}
