/* Stand-in for the Leonids particle library's ParticleSystem under the name cb.SparkEffect
   (AnimalPieces: setRange, attachTo), drawing nothing, as effects.SparkEffect. */
package cb;

import android.app.Activity;
import android.view.View;

public class SparkEffect extends effects.SparkEffect {
    public SparkEffect(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        super(activity, maxParticles, drawableResId, timeToLive);
    }

    public void attachTo(View emitter, int count) {
    }
}
