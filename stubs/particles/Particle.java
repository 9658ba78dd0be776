/* Stand-in for the Leonids particle library's Particle (renamed particles.Particle, with the speed fields
   named velocityX/velocityY as app/particles uses them): one particle's velocity in dp per millisecond. */
package particles;

public class Particle {
    public float velocityX;
    public float velocityY;
}
