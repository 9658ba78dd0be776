/*
 * Gives each particle a velocity with a random speed and a random direction in degrees, turned
 * into x and y parts. The constructor fixes the angle range to 0–360, and initialize reads that
 * range from the public fields each time it runs.
 */
package app.particles;

import androidx.activity.p_2;

import particles.Particle;

import java.util.Random;

public final class RangedVelocityInitializer implements ParticleInitializer {

    public final float minSpeed;
    public final float maxSpeed;
    public int minAngle;
    public int maxAngle;

    public RangedVelocityInitializer(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = 0;
        this.maxAngle = 360;

        // Negative angles are wrapped up by whole turns, so -90 becomes 270.
        int min = minAngle;
        while (min < 0) min += 360;
        minAngle = min;
        int max = maxAngle;
        while (max < 0) max += 360;
        maxAngle = max;
        // Keep the angle range ordered so that minAngle <= maxAngle
        if (minAngle > maxAngle) {
            int tmp = minAngle;
            minAngle = maxAngle;
            maxAngle = tmp;
        }
    }

    @Override
    public void initialize(Particle p, Random r) {
        float speed = p_2.b(maxSpeed, minSpeed, r.nextFloat(), minSpeed);
        // nextInt needs a positive bound, so equal angles skip the draw; the draw covers minAngle
        // up to but not including maxAngle, so 0–360 yields 0–359.
        int angleDegree = this.maxAngle != this.minAngle ? this.minAngle + r.nextInt(this.maxAngle - this.minAngle) : this.minAngle;
        float angle = (float) (angleDegree * Math.PI / 180);
        // At 90 degrees, cos is about 0 and sin is 1, so the whole speed goes to velocityY.
        p.velocityX = (float) (speed * Math.cos(angle));
        p.velocityY = (float) (speed * Math.sin(angle));
    }

}
