/* Stand-in for the Leonids particle library's ParticleSystem (not served here), under the real-name API
   (effects.SparkEffect): new SparkEffect(activity, maxParticles, drawableResId, timeToLiveMs),
   setSpeedRange(min, max) in dp per ms, oneShot(emitter, count). A plain renderer: a shot puts up to
   maxParticles copies of the drawable on the activity content's overlay (not views, so they take no
   touches and are not in the view tree) at the emitter's centre, moves each at a random speed and
   direction within the range and fades it out over the time to live, stepped by Handler messages on the
   main looper's clock, then removes them. emit(emitter, perSecond) (continuous in Leonids; nothing here
   stops it) is a single burst of perSecond particles. The other names the code calls on this class are
   the same two operations: setRange/c = setSpeedRange, play/b = oneShot. */
package effects;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import particles.Particle;

public class SparkEffect {
    private static final long FRAME_MS = 16L;

    private final Activity activity;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private final Random random = new Random();
    private float minSpeed;
    private float maxSpeed;

    public SparkEffect(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResId = drawableResId;
        this.timeToLive = Math.max(1L, timeToLive);
    }

    public SparkEffect setSpeedRange(float min, float max) {
        this.minSpeed = Math.min(min, max);
        this.maxSpeed = Math.max(min, max);
        return this;
    }

    public SparkEffect setRange(float min, float max) {
        return setSpeedRange(min, max);
    }

    public SparkEffect c(float min, float max) {
        return setSpeedRange(min, max);
    }

    public void oneShot(View emitter, int count) {
        shoot(emitter, count);
    }

    public void play(View emitter, int count) {
        shoot(emitter, count);
    }

    public void b(View emitter, int count) {
        shoot(emitter, count);
    }

    public void emit(View emitter, int particlesPerSecond) {
        shoot(emitter, particlesPerSecond);
    }

    private static final class Spark {
        final Particle particle = new Particle();
        Drawable drawable;
        int halfWidth;
        int halfHeight;
    }

    private void shoot(View emitter, int count) {
        if (activity == null || emitter == null || count <= 0) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) content;
        int[] rootAt = new int[2];
        int[] emitterAt = new int[2];
        root.getLocationInWindow(rootAt);
        emitter.getLocationInWindow(emitterAt);
        final float centreX = emitterAt[0] - rootAt[0] + emitter.getWidth() / 2f;
        final float centreY = emitterAt[1] - rootAt[1] + emitter.getHeight() / 2f;
        final float density = activity.getResources().getDisplayMetrics().density;

        final List<Spark> sparks = new ArrayList<>();
        int n = Math.min(count, maxParticles);
        for (int i = 0; i < n; i++) {
            Drawable drawable;
            try {
                drawable = activity.getDrawable(drawableResId);
            } catch (RuntimeException missing) {
                return;
            }
            if (drawable == null) {
                return;
            }
            Spark spark = new Spark();
            spark.drawable = drawable.mutate();
            // A drawable without its own size (a plain shape or colour) is drawn 8 dp across.
            int fallback = Math.max(2, (int) (8 * density));
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
            spark.halfWidth = Math.max(1, width / 2);
            spark.halfHeight = Math.max(1, height / 2);
            float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            double angle = random.nextDouble() * 2 * Math.PI;
            spark.particle.velocityX = (float) (speed * Math.cos(angle));
            spark.particle.velocityY = (float) (speed * Math.sin(angle));
            sparks.add(spark);
        }
        final ViewGroupOverlay overlay = root.getOverlay();
        for (Spark spark : sparks) {
            place(spark, centreX, centreY, 0f, density);
            overlay.add(spark.drawable);
        }
        // The time line is stepped by Handler messages on the main looper's clock (about 60 a second).
        final Handler handler = new Handler(Looper.getMainLooper());
        final long startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - startedAt;
                if (elapsed >= timeToLive) {
                    for (Spark spark : sparks) {
                        overlay.remove(spark.drawable);
                    }
                    return;
                }
                int alpha = (int) (255 * (1f - elapsed / (float) timeToLive));
                for (Spark spark : sparks) {
                    place(spark, centreX, centreY, elapsed, density);
                    spark.drawable.setAlpha(Math.max(0, alpha));
                }
                root.invalidate();
                handler.postDelayed(this, FRAME_MS);
            }
        }, FRAME_MS);
    }

    private static void place(Spark spark, float centreX, float centreY, float elapsed, float density) {
        int x = (int) (centreX + spark.particle.velocityX * elapsed * density);
        int y = (int) (centreY + spark.particle.velocityY * elapsed * density);
        spark.drawable.setBounds(x - spark.halfWidth, y - spark.halfHeight, x + spark.halfWidth, y + spark.halfHeight);
    }
}
