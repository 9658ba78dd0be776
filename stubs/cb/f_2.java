/* Stand-in for the Leonids particle library's ParticleSystem under its obfuscated name cb.f_2
   (WhichDoesNotBelong): c(min, max) = setSpeedRange, b(emitter, count) = oneShot; the work is done by the
   real-name stand-in effects.SparkEffect. */
package cb;

import android.app.Activity;

public class f_2 extends effects.SparkEffect {
    public f_2(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        super(activity, maxParticles, drawableResId, timeToLive);
    }
}
