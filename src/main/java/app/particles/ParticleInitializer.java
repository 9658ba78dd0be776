/*
 * Contract for setting a particle's starting state from a supplied random source.
 */
package app.particles;

import particles.Particle;

import java.util.Random;

public interface ParticleInitializer {

    void initialize(Particle particle, Random random);

}
