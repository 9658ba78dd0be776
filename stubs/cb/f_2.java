/* Stand-in for the Leonids particle library's ParticleSystem under its obfuscated name cb.f_2
   (WhichDoesNotBelong: c, b), drawing nothing, as effects.SparkEffect. */
package cb;

import android.app.Activity;

public class f_2 extends effects.SparkEffect {
    public f_2(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        super(activity, maxParticles, drawableResId, timeToLive);
    }
}
