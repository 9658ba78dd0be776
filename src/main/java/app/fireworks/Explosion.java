/*
 * Animates a burst of 40 star particles that all start at one point. Each draw call first paints
 * every particle's drawable at its position and size, then moves each live particle by its
 * velocity and fades its alpha. A particle becomes spent (state 1) when its alpha drops to zero or
 * its age reaches its limit, and each such change bumps the static counter g0_2.particlesSpent.
 * When that counter equals the particle count, finished is set to 1 and the counter is reset.
 */
package app.fireworks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.common.api.internal.g0_2;

public final class Explosion {
    /**
     * The array length is the completion threshold, because draw compares the shared spent counter
     * against it.
     */
    public final Particle[] particles = new Particle[40];
    /**
     * 0 while animating and 1 once every particle is spent; FireworkView stops drawing the
     * explosion when this is 1.
     */
    public int finished = 0;


    public Explosion(Context context, float x, float y) {
        Log.d("dsds", "Explosion created at " + x + "," + y);
        for (int i = 0; i < particles.length; i++) {
            // All particles share the start point; each one picks its own random velocity, size
            // and color in its constructor.
            particles[i] = new Particle(context, x, y);
        }
    }

    /**
     * Draws every particle, then advances them. The shared counter g0_2.particlesSpent counts spent
     * particles and is reset here, so only one explosion can be running at a time.
     */
    public final void draw(Canvas canvas) {
        for (int i = 0; i < particles.length; i++) {
            if (particles[i] != null) {
                int x = (int) particles[i].x;
                int y = (int) particles[i].y;
                int size = particles[i].size;
                final Drawable d = particles[i].drawable;
                d.setBounds(x, y, x + size, y + size);
                d.draw(canvas);
            }
        }
        // This check comes after painting, so the last frame is still drawn; the early return also
        // skips the movement step.
        if (g0_2.particlesSpent == particles.length) {
            finished = 1;
            g0_2.particlesSpent = 0;
            return;
        }
        for (int i = 0; i < particles.length; i++) {
            // Spent particles stop moving but stay in the array.
            if (particles[i] != null && particles[i].state != 1) {
                particles[i].x += particles[i].dx;
                particles[i].y += particles[i].dy;
                // Alpha is the top byte of the ARGB color and the unsigned shift extracts it.
                // Starting at 255 and dropping 2 per frame, it reaches 1 on the 127th update and
                // -1 on the 128th, which marks the particle spent.
                int alpha = (particles[i].color >>> 24) - 2;
                if (alpha <= 0) {
                    if (particles[i].state != 1) {
                        g0_2.particlesSpent++;
                        particles[i].state = 1;
                    }
                } else {
                    // Only the alpha byte is replaced: 0xFF123456 with alpha 253 becomes
                    // 0xFD123456.
                    particles[i].color = (particles[i].color & 0x00FFFFFF);
                    particles[i].color = (particles[i].color + (alpha << 24));
                    particles[i].drawable.setAlpha(alpha);
                    particles[i].age++;
                }
                // This is a separate lifetime cap. The state check keeps a particle that faded out
                // earlier in this pass from being counted twice.
                if (particles[i].age >= particles[i].maxAge &&
                        particles[i].state != 1) {
                    g0_2.particlesSpent++;
                    particles[i].state = 1;
                }
            }
        }
    }
}
