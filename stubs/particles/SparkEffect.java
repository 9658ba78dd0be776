/* Stand-in for the Leonids particle library's ParticleSystem under the name particles.SparkEffect
   (MemoryGame: setSpeedRange, emit), drawing nothing, as effects.SparkEffect. */
package particles;

import android.app.Activity;

public class SparkEffect extends effects.SparkEffect {
    public SparkEffect(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        super(activity, maxParticles, drawableResId, timeToLive);
    }
}
