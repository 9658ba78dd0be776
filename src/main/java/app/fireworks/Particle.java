/*
 * Holds one star of an explosion. The constructor places it at the burst point and gives it a
 * random size, a random velocity clamped toward a circle, an opaque random color and a star
 * drawable picked by the shared frame index. Explosion then moves, fades and retires it.
 */
package app.fireworks;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.common.api.internal.g0_2;

import compat.AssetHolder;

import java.util.Random;

public final class Particle {
    /**
     * These copy the g0_2 values once, at class initialization; later changes to g0_2 are not
     * seen.
     */
    public static final int lifetime = g0_2.particleLifetime;
    public static final int baseSize = g0_2.particleSize;
    public static final int spread = g0_2.particleSpread;
    public float x;
    public float y;
    public final int size;
    public final int maxAge;
    public int age;
    public double dx;
    public double dy;
    public int color;
    public int state;
    public final android.graphics.drawable.Drawable drawable;

    public Particle(Context context, float x, float y) {
        this.x = x;
        this.y = y;
        Random rand = new Random();
        state = 0;
        // Size ranges from baseSize/3 to baseSize/3 + baseSize - 1; with baseSize 53 that is
        // 17..69.
        int randomSize = rand.nextInt(baseSize);
        size = baseSize / 3 + randomSize;
        maxAge = lifetime;
        age = 0;
        // Each component is an integer in -spread..spread-1.
        dx = rand.nextInt(spread * 2) - spread;
        dy = rand.nextInt(spread * 2) - spread;
        // Vectors longer than the spread radius are scaled by 0.7. With spread 32, (30, 30) has
        // length about 42 and becomes (21, 21).
        if (dx * dx + dy * dy > spread * spread) {
            dx *= 0.7;
            dy *= 0.7;
        }
        // Alpha starts at 255, the value Explosion's fade counts down from.
        color = Color.argb(255, rand.nextInt(255),
                rand.nextInt(255), rand.nextInt(255));
        // g0_2.starFrame is a frame index chosen on touch, from 0 to 7.
        int resId = SpriteIds.starFrames[g0_2.starFrame];
        Object lock = AssetHolder.lock;
        drawable = AssetHolder.DrawableLoader.getDrawable(context, resId);
    }

}
